// Stand-in for n4.o, Material components' ViewUtils, for its nested window-insets listener type.
package n4;

public final class o {

    /**
     * Stand-in for ViewUtils' window-insets listener; its implementations add no methods.
     */
    public interface a_2 {
    }
}
