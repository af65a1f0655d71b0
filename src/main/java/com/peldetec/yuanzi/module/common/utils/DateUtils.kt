package com.peldetec.yuanzi.module.common.utils

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlin.math.ceil

const val  YMDHMS = "yyyy-MM-dd HH:mm:ss"

fun getNowDateTime():String{
    val pattern = "yyyy-MM-dd HH:mm:ss"
    // Default locale and time zone; a new SimpleDateFormat per call, never shared between threads.
    return SimpleDateFormat(pattern).format(Date())
}

fun getDateTime(time:Long):String{
    val pattern = "yyyy-MM-dd HH:mm:ss"
    return SimpleDateFormat(pattern).format(time)
}

fun getNowDate():String{
    val pattern = "yyyy-MM-dd"
    return SimpleDateFormat(pattern).format(Date())
}

fun getNowDateMD():String{
    val pattern = "MM.dd"
    return SimpleDateFormat(pattern).format(Date())
}

fun getNowTime():String{
    val pattern = "HH:mm:ss"
    return SimpleDateFormat(pattern).format(Date())
}

fun getNowTimeDetail(time:Long):String{
    val pattern = "HH:mm:ss:SSS"
    return SimpleDateFormat(pattern).format(time)
}

/**
 * An empty format falls back to 14 digits with no separators.
 */
fun getFormatTime(format:String=""):String{
    val sdf = if (format.isNotEmpty()){
        SimpleDateFormat(format)
    }else{
        SimpleDateFormat("yyyyMMddHHmmss")
    }
    return sdf.format(Date())
}

/**
 * 比较时间差，返回分钟
 */
@Throws(ParseException::class)
fun getTimeExpend(startTime:String,endTime:String):Long{
    // Empty input gives 0. Unparseable input still throws ParseException to the caller.
    if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()){
        return 0
    }
    val myFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val startTimeDate = myFormatter.parse(startTime)//开始时间
    val endTimeDate = myFormatter.parse(endTime)//结束时间
    // Example: 150000 ms apart gives 2 minutes. Division truncates, and an end before the start
    // gives a negative count.
    val timeEndDiff = endTimeDate.time - startTimeDate.time//时间差

    //分钟为单位
    return timeEndDiff / 1000 /60
}

/**
 * Countdown state that getCountDown seeds and startCountDownTimer decrements once per call.
 */
var day = 0L
var hour = 0L
var minute = 0L
var ss = 0L
fun getCountDown(diff:Long):String{

    // diff is in seconds. Example: 90061 gives "1天1:1:1"; fields are not zero-padded.
    val days = diff/ (60 * 60 * 24)
    val hours = diff/(60 * 60) - days * 24
    val minutes = diff/60 - days*24*60 - hours*60
    val seconds = diff - days*24*60*60 - hours*60*60 - minutes*60

    // Only a positive diff overwrites the state, so zero or negative keeps the previous countdown.
    if (diff > 0){
        day = days
        hour = hours
        minute = minutes
        ss = seconds
    }

    return if (days == 0L)
        hours.toString() + ":" + minutes + ":" + seconds
    else
        days.toString() + "天" + hours + ":" + minutes + ":" + seconds

}

fun startCountDownTimer(tvD:TextView?,tvH:TextView?,tvM:TextView?,tvS:TextView?):Boolean{
    // Borrows through the units. Example: day 1, 0:0:0 becomes day 0, 23:59:59.
    ss--
    if (ss < 0){
        minute--
        ss = 59
        if (minute < 0){
            minute = 59
            hour--
            if(hour < 0) {
                hour = 23
                day--
            }
        }
    }

    // Once day reaches 0, tvD keeps its last text.
    if (day != 0L){
        tvD?.setText(day.toString())
    }

    tvH?.setText(hour.toString())
    tvM?.setText(minute.toString())
    tvS?.setText(ss.toString())

    // True as soon as day is 0, whatever hours, minutes and seconds remain.
    return day == 0L
}

//传入的时间格式必须类似于2012-10-24 16:23:50这种格式

fun getInterval(inputTime:String?):String{
    // Unparseable input makes parse return null. The following access then throws, and the result
    // is "".
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        //将传入的时间格式数据类型转换为日期
        val date = sdf.parse(inputTime, ParsePosition(0))

        //一秒的毫秒数
        val ns = 1000
        //一分钟的毫秒数
        val nm = 60 * ns
        //一小时的毫秒数
        val nh = 60 * nm
        //一天的毫秒数
        val nd = 24 * nh
        //获取当前时刻的毫秒数
        val curTime = System.currentTimeMillis()

        val diffTime = curTime - date.time
        // Future times and gaps under one second both show "刚刚".
        if(diffTime / ns <= 0) { // 一秒内
            "刚刚"
        } else if(diffTime/ns < 60){ // 一分钟内
            val s = diffTime % (nm) / ns
            s.toInt().toString() + "秒前"
        } else if(diffTime/nm < 60){ // 一小时内
            val m = diffTime % (nh) / nm
            m.toInt().toString() + "分钟前"
        } else if(diffTime/nh < 24){ // 一天内
            val h = diffTime / nh
            h.toInt().toString() + "小时前"
        } else if(diffTime/nd < 2){ // 两天前(昨天)
            "昨天 " + SimpleDateFormat("HH:mm").format(date.time)
        } else if(diffTime/nd < 3){ // 三天前(前天)
            "前天 " + SimpleDateFormat("HH:mm").format(date.time)
        } else {
            // 昨天 and 前天 mean 24–48 h and 48–72 h elapsed, not calendar days. 72 h or more shows
            // the full date.
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date.time)
        }
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }
}



fun getTimeInterval(startTime:String?,endTime:String?):Int{
    // Null input throws NullPointerException and bad text throws ParseException; neither is caught
    // here.
    if (startTime!!.isEmpty() || endTime!!.isEmpty()){
        return 0
    }
    val myFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val startTimeDate = myFormatter.parse(startTime)//开始时间
    val endTimeDate = myFormatter.parse(endTime)//结束时间
    // Whole days, truncated: 47 hours gives 1.
    val timeEndDiff = endTimeDate.time - startTimeDate.time//时间差

    //天为单位
    return (timeEndDiff / (60 * 60 * 1000 * 24)).toInt()
}

/***
 * 获取距离截止时间的时间差
 */
fun getTimeInterval(inputTime:String?):String{
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(inputTime, ParsePosition(0))

        //当前时刻的毫秒数
        val curTime = System.currentTimeMillis()

        val diffTime = date.time - curTime
        when {
            // A future difference under 24 h takes this branch; a passed deadline falls through
            // to the date text.
            diffTime > 0 && diffTime / (60 * 60 * 1000) < 24 -> { // 当天到期
                "仅剩" + (diffTime / (60 * 60 * 1000)).toInt() + "小时"
            }
            // Days round up: 25 hours gives 2.
            diffTime / (60 * 60 * 1000 * 24) >= 1 -> {
                "仅剩" + ceil(diffTime / (60 * 60 * 1000 * 24.0)).toInt() + "天"
            }
            else -> {
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(date.time)
            }
        }
    }catch (e:Exception){
        e.printStackTrace()
        ""
    }
}

/**
 * 返回"MM月dd日 HH:mm"格式的时间
 */
@RequiresApi(Build.VERSION_CODES.O)
fun formatDateTime(dateTimeString: String): String {
    // Input must be a zone-less local date-time with a 'T' separator and no fraction; otherwise
    // DateTimeParseException propagates.
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    val outputFormatter = DateTimeFormatter.ofPattern("MM月dd日 HH:mm")

    val dateTime = LocalDateTime.parse(dateTimeString, inputFormatter)
    return dateTime.format(outputFormatter)
}

/**
 * Dates and lengths of time for the screens. Stamps are milliseconds. Times of the live rooms:
 * the server sends them as "yyyy-MM-dd'T'HH:mm:ss" (as formatDateTime reads them), in China time;
 * stringToTimestamp and getTime() both answer milliseconds, so their difference is a countdown in
 * milliseconds.
 */
object DateUtils {
    private const val YMD = "yyyy-MM-dd"

    /** A stamp as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun formatDate(timeMillis: Long): String {
        return SimpleDateFormat(YMDHMS).format(Date(timeMillis))
    }

    @JvmStatic
    fun formatDate(timeMillis: Long, pattern: String): String {
        return SimpleDateFormat(pattern).format(Date(timeMillis))
    }

    /** A stamp as "yyyy-MM-dd". */
    @JvmStatic
    fun formatDateYMD(timeMillis: Long): String {
        return SimpleDateFormat(YMD).format(Date(timeMillis))
    }

    /**
     * A time the server sends as text: a stamp in digits, or a date ("yyyy-MM-dd ..."), as
     * "yyyy-MM-dd". Text that is neither comes back as it is; null as "".
     */
    @JvmStatic
    fun formatDateYMD(time: String?): String {
        if (time.isNullOrEmpty()) {
            return ""
        }
        time.toLongOrNull()?.let { return formatDateYMD(it) }
        val date = SimpleDateFormat(YMD).parse(time, ParsePosition(0)) ?: return time
        return SimpleDateFormat(YMD).format(date)
    }

    /** A stamp as "yyyy/MM/dd HH:mm:ss". */
    @JvmStatic
    fun formatDateSlash(timeMillis: Long): String {
        return SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Date(timeMillis))
    }

    @JvmStatic
    fun getYear(): Int {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
    }

    /** The month of the year, 1 to 12. */
    @JvmStatic
    fun getMonth(): Int {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
    }

    /** Today as "yyyy-MM-dd". */
    @JvmStatic
    fun getTodayDate(): String {
        return SimpleDateFormat(YMD).format(Date())
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getTodayDateTime(): String {
        return SimpleDateFormat(YMDHMS).format(Date())
    }

    /** A "yyyy-MM-dd HH:mm:ss" text as a stamp; 0 when it does not parse. */
    @JvmStatic
    fun getTime(dateTime: String?): Long {
        if (dateTime == null) {
            return 0
        }
        return SimpleDateFormat(YMDHMS).parse(dateTime, ParsePosition(0))?.time ?: 0
    }

    @JvmStatic
    fun getTime(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /** Now in seconds. */
    @JvmStatic
    fun getTimeInSecond(): Long {
        return System.currentTimeMillis() / 1000
    }

    /** The first millisecond of the month that holds the stamp. */
    @JvmStatic
    fun getMonthStartTime(timeMillis: Long): Long {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1)
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0)
        calendar.set(java.util.Calendar.MINUTE, 0)
        calendar.set(java.util.Calendar.SECOND, 0)
        calendar.set(java.util.Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** The last millisecond of the month that holds the stamp. */
    @JvmStatic
    fun getMonthEndTime(timeMillis: Long): Long {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = getMonthStartTime(timeMillis)
        calendar.add(java.util.Calendar.MONTH, 1)
        return calendar.timeInMillis - 1
    }

    /**
     * A length of time in milliseconds as "hh:mm:ss"; the leading hours, then minutes, are left
     * off while they are 0, so 45 seconds give "45".
     */
    @JvmStatic
    fun stringForTime(timeMs: Long): String {
        val totalSeconds = Math.max(timeMs, 0) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return when {
            hours > 0 -> String.format(java.util.Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            minutes > 0 -> String.format(java.util.Locale.getDefault(), "%02d:%02d", minutes, seconds)
            else -> String.format(java.util.Locale.getDefault(), "%02d", seconds)
        }
    }

    /** A length of time in milliseconds as "d天h小时m分s秒", leading units that are 0 left off. */
    @JvmStatic
    fun stringForDay(timeMs: Long): String {
        val totalSeconds = Math.max(timeMs, 0) / 1000
        val days = totalSeconds / 86400
        val hours = totalSeconds / 3600 % 24
        val minutes = totalSeconds / 60 % 60
        val seconds = totalSeconds % 60
        val text = StringBuilder()
        if (days > 0) {
            text.append(days).append("天")
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append("小时")
        }
        if (days > 0 || hours > 0 || minutes > 0) {
            text.append(minutes).append("分")
        }
        return text.append(seconds).append("秒").toString()
    }

    /** A length of time in milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    @JvmStatic
    fun formateTime(timeMs: Long): String {
        val totalSeconds = Math.max(timeMs, 0) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(java.util.Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(java.util.Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }

    /** 0 when the string is null or not in that form. */
    @JvmStatic
    fun stringToTimestamp(dateTimeString: String?): Long {
        if (dateTimeString == null) {
            return 0
        }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        format.timeZone = java.util.TimeZone.getTimeZone("GMT+08:00")
        return format.parse(dateTimeString, ParsePosition(0))?.time ?: 0
    }

    @JvmStatic
    fun getTime(): Long {
        return System.currentTimeMillis()
    }
}
