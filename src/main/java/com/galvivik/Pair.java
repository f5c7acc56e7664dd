package com.galvivik;

import java.util.Objects;

public final class Pair {

    /**
     * First object in this pair.
     */
    public final Object first;

    /**
     * Second object in this pair.
     */
    public final Object second;

    /**
     * Constructor for a Pair.
     *
     * @param first  the first object in the Pair
     * @param second the second object in the pair
     */
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Checks the two objects for equality by delegating to their respective
     * {@link Object#equals(Object)} methods.
     *
     * @param o the {@link Pair} to which this one is to be checked for equality
     * @return true if the underlying objects of the Pair are both considered
     * equal
     */
    @Override
    public boolean equals(Object o) {
        // Also rejects null, so equals never throws.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) o;
        // Null-tolerant comparison: two null firsts count as equal.
        return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
    }

    /**
     * Compute a hash code using the hash codes of the underlying objects
     *
     * @return a hashcode of the Pair
     */
    @Override
    public int hashCode() {
        // Null parts hash to 0. Because XOR is symmetric, Pair(a, b) and Pair(b, a) share a hash,
        // and Pair(x, x) hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
