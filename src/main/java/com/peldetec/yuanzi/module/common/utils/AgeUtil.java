package com.peldetec.yuanzi.module.common.utils;

import java.util.Calendar;

/**
 * Age in whole years from the birth date in a Chinese ID number (18 digits, or the old 15-digit
 * form); -1 when the number holds no date.
 */
public class AgeUtil {
    public static int getAgeByIDNumber(String idNumber) {
        if (idNumber == null) return -1;
        String id = idNumber.trim();
        int year, month, day;
        try {
            if (id.length() == 18) {
                year = Integer.parseInt(id.substring(6, 10));
                month = Integer.parseInt(id.substring(10, 12));
                day = Integer.parseInt(id.substring(12, 14));
            } else if (id.length() == 15) {
                year = 1900 + Integer.parseInt(id.substring(6, 8));
                month = Integer.parseInt(id.substring(8, 10));
                day = Integer.parseInt(id.substring(10, 12));
            } else {
                return -1;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }
}
