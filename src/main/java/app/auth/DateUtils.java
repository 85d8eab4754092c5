/*
 * Formats timestamps with SimpleDateFormat, chiefly for chat lists: formatChatTime picks a shorter
 * or longer pattern depending on how far back the message lies from now.
 */
package app.auth;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String formatDate(Date date, String pattern)  {
        SimpleDateFormat sdf = new SimpleDateFormat( pattern);
        return sdf.format(date);
    }

    public static String formatTime(long time, String pattern){
        return formatDate(new Date(time), pattern);
    }

    public static String formatChatTime(  Long time) {
        // Zero or negative times give an empty string.
        if(time <=0){
            return "";
        }
        // The array is indexed by Calendar.DAY_OF_WEEK minus 1, because Sunday is 1 in Calendar.
        String daysOfWeek[] = {"星期天", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

        String timeStr = "";
        try {
            Calendar nowTime = Calendar.getInstance();
            Calendar messageTime = Calendar.getInstance();
            messageTime.setTimeInMillis(time);
            if(nowTime.get(Calendar.YEAR) == messageTime.get(Calendar.YEAR)) {

                if(nowTime.get(Calendar.MONTH) == messageTime.get(Calendar.MONTH)){
                    // Days are compared by day of month only, within the same year and month. With
                    // now on the 10th and a message on the 8th the difference is 2, so the weekday
                    // name plus HH:mm is shown. A later day in the month gives a negative value
                    // and falls through to MM/dd HH:mm.
                    int differ = nowTime.get(Calendar.DAY_OF_MONTH) - messageTime.get(Calendar.DAY_OF_MONTH);
                    switch (differ) {
                        case 0: //今天

                            timeStr = formatTime(time, "HH:mm");
                            break;
                        case 1: //昨天
                            timeStr = "昨天 " + formatTime(time, "HH:mm");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6: //本星期
                            timeStr =  daysOfWeek[messageTime.get(Calendar.DAY_OF_WEEK)-1] + " " + formatTime(time, "HH:mm");
                            break;
                        default: //星期以后
                            timeStr = formatTime(time, "MM/dd HH:mm");
                            break;
                    }
                }else{
                    timeStr = formatTime(time, "MM/dd HH:mm");
                }

            } else { //不同一年
                timeStr = formatTime(time, "yyyy/MM/dd HH:mm");
            }
        } catch (Exception e) {
            // On an exception the message is logged and whatever timeStr holds, normally "", is
            // returned.
            Log.e("getTimeString", e.getMessage());
        }
        return timeStr;
    }
}
