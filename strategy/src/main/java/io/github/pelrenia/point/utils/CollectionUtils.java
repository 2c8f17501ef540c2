package io.github.pelrenia.point.utils;

import java.util.Collection;

/**
 * Helpers for collections.
 */
public class CollectionUtils {

    /**
     * whether the collection holds at least one element
     * @param collection    the collection, may be null
     * @return  true when the collection is not null and not empty
     */
    public static boolean isNotEmpty(final Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
