// Stand-in for q3.q0_2, the Provider interface of the User Messaging Platform's injected parts.
package q3;

public interface q0_2<T> {
    T b();
}
