/*
 * Declares one query for the database's current local date and time.
 */
package app.db.dao;

public interface DateTimeDao {

    public String getCurrentDateTime();
}
