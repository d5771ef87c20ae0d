/*
 * Holds one sura's display title and its number.
 */
package app.quran;

public final class Sura {

    public String title;
    public int number;

    public Sura() { }

    public Sura(String sura, int number) {
        this.title = sura;
        this.number = number;
    }
}
