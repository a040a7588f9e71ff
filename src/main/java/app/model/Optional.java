/*
 * Models a present-or-absent value as two subclasses: Item carries a value, which may itself be
 * null, and Empty carries nothing. Item compares and hashes by its value, while Empty keeps
 * Object's identity equality, so two separate Empty instances are not equal.
 */
package app.model;

import internal.ConstructorMarker;
import util.Equality;

public abstract class Optional<T> {
    public Optional() {
    }

    /**
     * The marker is ignored; both subclasses pass null here to reach the no-argument constructor.
     */
    public Optional(ConstructorMarker marker) {
        this();
    }

    public static final class Item<T> extends Optional<T> {
        public final T item;

        public Item(T item) {
            super(null);
            this.item = item;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Item)) {
                return false;
            } else {
                Item that = (Item)other;
                return Equality.areEqual(this.item, that.item);
            }
        }

        public int hashCode() {
            Object item = this.item;
            return item == null ? 0 : item.hashCode();
        }

        public String toString() {
            return "Item(item=" + this.item + ')';
        }
    }

    public static final class Empty<T> extends Optional<T> {
        public Empty() {
            super(null);
        }
    }
}
