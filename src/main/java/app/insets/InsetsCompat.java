/*
 * Immutable holder for four edge insets that converts to and from the platform Insets type. The
 * factory of returns the shared EMPTY instance for all-zero values, and equality and hashing
 * compare the four fields.
 */
package app.insets;

import android.graphics.Insets;

public final class InsetsCompat {
    public static final InsetsCompat EMPTY = new InsetsCompat(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public InsetsCompat(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Only this factory reuses EMPTY; the public constructor always allocates, so all-zero
     * instances can exist that equal EMPTY but are not the same object.
     */
    public static InsetsCompat of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new InsetsCompat(left, top, right, bottom);
    }

    public static InsetsCompat fromPlatform(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toPlatform() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || InsetsCompat.class != o.getClass()) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) o;
        if (bottom != insetsCompat.bottom) {
            return false;
        }
        if (left != insetsCompat.left) {
            return false;
        }
        if (right != insetsCompat.right) {
            return false;
        }
        return top == insetsCompat.top;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in left, top, right, bottom order with 31 as the multiplier: (1, 2, 3,
        // 4) gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((left * 31 + top) * 31 + right) * 31 + bottom);
    }

    @Override
    public final String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
