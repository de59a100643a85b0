/*
 * Static helpers that format and parse dates with SimpleDateFormat patterns, compute the year,
 * month and day gap between a date and now, and turn second or millisecond counts into clock-style
 * strings. They also fetch the current time from a web server's Date header on a background
 * thread. Each format or parse call builds its own SimpleDateFormat in the default time zone,
 * except ms2HHmmss, which uses GMT.
 */
package cn.com.dk.lib.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
* Description: 时间日期操作类
*/
public class DateUtil {
	//　八位：年月日　例如：20181010
	public static final String PATTERN_YMD = "yyyyMMdd";
	//　年月日　例如：2018-10-10
	public static final String PATTERN_Y_M_D = "yyyy-MM-dd";
	//　年月日　例如：2018.10.10
	public static final String PATTERN_Y_M_D_POINT = "yyyy.MM.dd";

	//　两位年：年月日　例如：18-10-10
	public static final String PATTERN_Y_M_D_F1 = "yy-MM-dd";

	//　2018年11月22日
	public static final String PATTERN_YMD_CH = "yyyy年MM月dd日";

	// 　十位：年月日时     例如：2018101010
	public static final String PATTERN_YMD_H = "yyyyMMddHH";

	//　十二位：年月日时分     例如：201810101010
	public static final String PATTERN_YMD_HM = "yyyyMMddHHmm";

	// 　年月日 时分秒 例如：20181010 10:55:50
	public static final String PATTERN_YMD_HMS = "yyyyMMdd HH:mm:ss";

	// 　月日 时分秒
	public static final String PATTERN_M_D_HMS = "MM-dd HH:mm:ss";

	// 　十四位：年月日时分秒
	public static final String PATTERNYMDHMS = "yyyyMMddHHmmss";


	// 　年月日时分秒  例如: 2018-10-10 10:55:50
	public static final String PATTERN_Y_M_D_HMS = "yyyy-MM-dd HH:mm:ss";
	// 　年月日时分
	public static final String PATTERN_Y_M_D_HM    = "yyyy-MM-dd HH:mm";
	// 　时分  例如: 10:55
	public static final String PATTERN_HM    = "HH:mm";

	// 　六位：时分秒  例如: 101050
	public static final String PATTERN_HMS = "HHmmss";

	// 分秒
	public static final String PATTERN_M_S ="mm:ss";


	public static String getDateString(long date,String formatStr){
		// A fresh formatter per call keeps callers on different threads from sharing one
		// formatter's mutable state.
		SimpleDateFormat format=new SimpleDateFormat(formatStr);
		return format.format(new Date(date));

	}

	/**
	 * 将日期字符串按指定格式转化为Date
	 * @param dateString 日期字符串
	 * @param pattern 转换的格式
	 * @return Date 解析不成功则返回null
	 */
	public static Date getDate(String dateString, String pattern){

			SimpleDateFormat format = new SimpleDateFormat(pattern);
			try {
				// The formatter is lenient by default, and parse(String) may stop before the end
				// of the text, so some malformed input still yields a Date instead of null.
				return format.parse(dateString);
			} catch (ParseException e) {
				return null;
			}
	}

	public static long getDataMillis(String dateString, String pattern){
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			Date date = sdf.parse(dateString);
			return date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}
	}

	/**
	 *  获取当前时间毫秒数
	 */
	public static long currentTimeMillis(){
		return System.currentTimeMillis();
	}


	/**
	 * 根据设置的年月日时间 与系统的时间对比
	 * @param year
	 * @param month
	 * @param day
	 * @return
	 */
	public static int[] resultCalendarOfToday(int year,int month,int day){
		Calendar calendar = Calendar.getInstance();
		// month is zero-based as Calendar.set expects; hour, minute and second keep the current
		// time's values.
		calendar.set(year, month, day);
		return	resultCalendarOfToday(calendar);
	}
	/**
	 * 根据设置的时间 与系统的时间对比，返回相差的年、月、日
	 * @param calendar
	 * @return
	 */
	public static int[] resultCalendarOfToday(Calendar calendar){

        Calendar todayCalendar = Calendar.getInstance();
        int yearl = todayCalendar.get(Calendar.YEAR) - calendar.get(Calendar.YEAR);
        int month = todayCalendar.get(Calendar.MONTH) - calendar.get(Calendar.MONTH);

		// Borrows a year when the month difference is negative. Example: the reference date is day
		// 20 of month index 5, a 30-day month, and today is day 5 of month index 2 one year later.
		// That gives yearl 1 and month -3, which become yearl 0 and month 9.
		if(month < 0 && yearl > 0){
			yearl--;
			month = (12 + month);
		}
		int detailDay=calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int day = todayCalendar.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH);
		if(day < 0){
			if(month > 0){
				month--;
				// Continuing the example: day is 5 - 20 = -15, so month drops to 8 and day becomes
				// 30 - 15 = 15, giving {0, 8, 15}. The borrowed month length comes from the
				// reference date's month.
				day = detailDay+day;
			}
			else if((yearl > 0) && (month == 0)){
				yearl--;
				month = 12 + month-1;
				day = detailDay+day;
			}
		}
		// A future date zeroes every part. A negative month with no year to borrow zeroes month
		// and day, and any leftover negative day becomes 0.
		if(yearl < 0){
			month = day = yearl = 0;
		}
        else if(yearl >=0 &&month < 0){
			month = day = 0;
		}
		else if(month >= 0 && day < 0){
			day = 0;
		}
		return new int[]{yearl, month, day};
	}

    /************计算时间start*****************/
    private static long logStartTime=0;

	public static void LogStartTime() {
		logStartTime=System.currentTimeMillis();
    }
	public static void logEndTime(String tag){
		System.currentTimeMillis();
    }

	/*********计算时间end**************/
	/**
	 * 返回 00:00:00
	 * 一个小时以内返回 00:00
	 * @return
	 */
	public static String getTimeStr(int length) {
		// length is in seconds; the hour part is left out below one hour and padded to two digits
		// below ten hours. Example: 3725 gives 1 hour "01:", then 125 / 60 = 2 minutes "01:02:",
		// then 5 seconds "01:02:05"; 59 gives "00:59".
		String year = "";
		if(length/3600>=10){
			year=length/3600+":";
		}else if (length/3600 > 0){
			year="0" + length / 3600 + ":";
		}
		String min = "";
		int factDuration = length % 3600;
		if (factDuration / 60 >= 10) {
			min = year + factDuration / 60 + ":";
		} else {
			min = year + "0" + factDuration / 60 + ":";
		}
		String sec = "";
		int factDuration2 = length % 3600 % 60;
		if (factDuration2 >= 10) {
			sec = min + factDuration2;
		} else {
			sec = min + "0" + factDuration2;
		}
		return sec;
	}

	/**
	 * 获取网络时间接口
	 * @param mListener
	 */
	public static void getNetworkTime(final GetNetworkDateListener mListener) {
		// The request runs on a new thread, and the listener is called on that thread with -1 on
		// any failure or with the server's Date header as epoch milliseconds.
		new Thread(new Runnable() {

			@Override
			public void run() {
				URL url = null;
				try {
					url = new URL("http://www.qq.com/");
				} catch (MalformedURLException e) {

					e.printStackTrace();
					if(mListener!=null){
						mListener.onFinsh(-1);
					}
					return;
				}

				URLConnection uc = null;
				try {
					uc = url.openConnection();
					uc.setConnectTimeout(2000);
					uc.setReadTimeout(1000);
					if (uc != null) {
						uc.connect();
					} else {
						if(mListener!=null){
							mListener.onFinsh(-1);
						}
						return;
					}
				} catch (IOException e) {
					e.printStackTrace();
					if (uc instanceof HttpURLConnection) {
						((HttpURLConnection) uc).disconnect();
					}
					if(mListener!=null){
						mListener.onFinsh(-1);
					}
					return;
				}
				if(mListener!=null){
					// URLConnection.getDate returns 0 when the response has no Date header, which
					// is reported as -1.
					if (0 == uc.getDate()){
						mListener.onFinsh(-1);
					}
					else {
						mListener.onFinsh(uc.getDate());
					}
				}
				if (uc instanceof HttpURLConnection) {
					((HttpURLConnection) uc).disconnect();
				}
			}

		}).start();
	}
	public interface GetNetworkDateListener {
		public void onFinsh(long dateTime);
	}

	public static String ms2HHmmss(long ms) {
		SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
		// GMT keeps the local offset out, so the value reads as a duration; it wraps past 24
		// hours, e.g. 90000000 ms (25 hours) gives "01:00:00".
		formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		try {
			return formatter.format(ms);
		} catch (Exception e) {
		}
		return "";
	}
}
