// Stand-in for z4.e_2, the User Messaging Platform's ConsentRequestParameters, and z4.e_2.a_2, its
// Builder. The stand-in's request reads none of them.
package z4;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
        /** Tag for users under the age of consent. */
        public boolean a;
    }
}
