// Stand-in for q3.q_2, the User Messaging Platform's consent form source: a base URL and the page.
package q3;

public final class q_2 {
    public final String a;
    public final String b;

    public q_2(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
