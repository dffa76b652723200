// Stand-in for the ad SDK's ad request (shrunk name c.a.b.a.a.c_2) and its builder a_2.
package c.a.b.a.a;

public class c_2 {

    public static class a_2 {

        /** Builds the request. */
        public c_2 a() {
            return new c_2();
        }
    }
}
