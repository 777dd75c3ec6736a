/*
 * Turns a past Date into a short English label for elapsed time, such as "Now", "45s", "5m", "2h"
 * or "3d". getTimeString reads the current clock once and then measures the gap with
 * secondsBetween, minutesBetween and daysBetween. The day count chooses between a days label and
 * the same-day branches, which then pick by minutes and seconds.
 */
package be.weltedex.utils.time;

import java.util.Calendar;
import java.util.Date;

//Time Utils
public class TimeUtils {
    //경과시간 표시
    public static String getTimeString(Date fromdate){
        long millis = fromdate.getTime();
        Date date = new Date(millis);

        StringBuilder sb = new StringBuilder();
        Calendar calfrom = Calendar.getInstance();
        calfrom.setTime(date);

        // Calendar.getInstance() holds the current time, so every gap is measured up to now, and a
        // fromdate in the future gives negative gaps.
        Calendar calto = Calendar.getInstance();

        int days = daysBetween(calfrom.getTime(), calto.getTime());
        //분차이 계산
        int minutes = minutesBetween(calfrom.getTime(), calto.getTime());
        // Whole hours; 150 minutes gives 2.
        int hours = minutes/60;
        //날자차이가 없는경우
        if(days == 0){
            int seconds = secondsBetween(calfrom.getTime(), calto.getTime());
            //1시간이상 24시간이하
            if(minutes > 60){
                // Reached only when minutes exceed 60; for example, 150 minutes gives hours 2 and
                // the label "2h".
                if(hours >= 1 && hours <= 24){
                    sb.append(hours);
                    sb.append("h");
                }
            }else{
                //1초 이상 10초이하
                if(seconds > 0 && seconds <= 10){
                    // Here minutes is at most 60, so seconds is at most 3659, and a seconds value
                    // of 0 or below matches no branch and leaves the result empty.
                    sb.append("Now");
                }else if(seconds > 10 && seconds <= 30) {
                    sb.append("few seconds ago");
                }else if(seconds > 30 && seconds <= 60) {//30초 이상 60초이하
                    sb.append(seconds);
                    sb.append("s");
                }else if(seconds > 60 && minutes < 60) {//1분 이상 1시간이하
                    sb.append(minutes);
                    sb.append("m");
                }else if(minutes >= 60 && hours <= 24) {//1시간 이상 24시간이하
                    // Only a minutes value of exactly 60 reaches this branch, since larger values
                    // took the branch above, so the label is "1hrs".
                    sb.append(hours);
                    sb.append("hrs");
                }
            }
        }else {
            // A gap of 30 hours gives days 1 and "1d", while a date more than a day ahead gives a
            // negative count such as "-2d".
            sb.append(days);
            sb.append("d");
        }
        return sb.toString();
    }

    //초차이 계산
    public static int secondsBetween(Date fromDate, Date toDate)
    {
        long fromTime = fromDate.getTime();
        long toTime = toDate.getTime();
        // Integer division truncates toward zero, so a gap of 1999 ms counts as 1 second.
        return (int) ((toTime - fromTime) / (1000));
    }
    //분차이 계산
    public static int minutesBetween(Date fromDate, Date toDate)
    {
        long fromTime = fromDate.getTime();
        long toTime = toDate.getTime();
        return (int) ((toTime - fromTime) / (60 * 1000));
    }
    //날자차이 계산
    public static int daysBetween(Date fromDate, Date toDate)
    {
        long fromTime = fromDate.getTime();
        long toTime = toDate.getTime();
        return (int) ((toTime - fromTime) / (1000 * 60 * 60 * 24));
    }
}
