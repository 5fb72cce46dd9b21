package app.listeners;

import app.notifications.AppInfoRegistry;

import java.util.function.Predicate;

/**
 * True for names missing from AppInfoRegistry.appInfoMap. This is a raw Predicate, so a non-String
 * argument throws ClassCastException.
 */
public final class UnblockedNamePredicate implements Predicate {

    @Override
    public boolean test(final Object o) {
        final String name = (String) o;

        // Matches names that have no entry in the loaded app map
        return AppInfoRegistry.appInfoMap.get(name) == null;
    }
}
