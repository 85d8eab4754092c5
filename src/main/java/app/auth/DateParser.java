/*
 * Parses a date string with a SimpleDateFormat pattern into epoch milliseconds, printing any
 * failure and returning 0.
 */
package app.auth;

import java.text.SimpleDateFormat;

public class DateParser {
    public static long parseDate(String date, String pattern)  {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( pattern);
            return sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
