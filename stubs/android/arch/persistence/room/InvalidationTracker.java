/*
 * Stand-in for the Room persistence library (android.arch.persistence.room): the tables of a database whose
 * changes are watched.
 */
package android.arch.persistence.room;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike Room's tracker, it only stores names and watches no changes.
 */
public class InvalidationTracker {

    private final RoomDatabase database;
    private final List<String> tableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = Collections.unmodifiableList(Arrays.asList(tableNames));
    }

    public List<String> getTableNames() {
        return tableNames;
    }
}
