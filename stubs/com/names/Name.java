// Stands in for kotlin-reflect's Name (internals not served): an identifier, or a special name "<...>".
package com.names;

public final class Name {
    private final String name;

    private Name(String name) {
        this.name = name;
    }

    public static Name identifier(String name) {
        // Rejects an invalid name here, unlike kotlin-reflect, whose Name.identifier builds any
        // string without checking it.
        if (!isValidIdentifier(name)) throw new IllegalArgumentException("not an identifier: " + name);
        return new Name(name);
    }

    public static boolean isValidIdentifier(String name) {
        return !name.isEmpty() && !name.startsWith("<") && name.indexOf('.') < 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
    }

    public boolean isSpecial() {
        return name.startsWith("<");
    }

    public String getIdentifier() {
        if (isSpecial()) throw new IllegalStateException("not an identifier: " + name);
        return name;
    }

    public String asString() {
        return name;
    }

    @Override public boolean equals(Object o) {
        return o instanceof Name && ((Name) o).name.equals(name);
    }

    @Override public int hashCode() {
        return name.hashCode();
    }

    @Override public String toString() {
        return name;
    }
}
