// Stand-in for the string helper SessionFileManager calls under a shortened name: l joins three
// parts.
package z0;

public final class a_2 {

    private a_2() {
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }
}
