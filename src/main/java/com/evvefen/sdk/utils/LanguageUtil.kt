/*
 * Picks locales for the SDK: one fixed supported locale, and the system's preferred locale reduced
 * to English, simplified Chinese or traditional Chinese. getSystemLanguage reads the preferred
 * locale, turns it into a BCP 47 tag and hands it to transformLanguage, which maps it by its
 * language part and falls back to English.
 */
package com.evvefen.sdk.utils

import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LanguageUtil {



    companion object {
        //自动跟随系统
        var autoSystemLanguage: Locale? = null

        /*返回当前使用的语言*/
        fun getSupportLanguage(): Locale {
            return Locale.SIMPLIFIED_CHINESE
        }

        /*键入系统首选项*/
        fun getSystemLanguage(): Locale {
            return transformLanguage(getSystemPreferredLanguage().toLanguageTag())
        }

        /*键入系统首选语言*/
        fun getSystemPreferredLanguage(): Locale {
            val defaultLocale: Locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    // API 24 and up reads the first entry of the user's ordered locale list; older
                    // versions use the default locale.
                    LocaleList.getDefault()[0]
                else
                    Locale.getDefault()
            EvveFenKLogUtil.d("返回的默认语言", defaultLocale.toLanguageTag())
            return defaultLocale
        }

        /*语言转换*/
        private fun transformLanguage(systemPreferredLanguage: String): Locale {
            val languageList=systemPreferredLanguage.split("-")
            val major = languageList.getOrNull(0) ?: Locale.ENGLISH.language
            val minor = languageList.getOrNull(1)
            //如果是英语 就返回英语，其他语言默认返回英文
            val resultLanguage: Locale = when (major) {
                Locale.ENGLISH.language -> Locale.ENGLISH
                Locale.CHINESE.language -> {
                    //如果是中文，就返回中文，这里分为简体大陆地区和繁体
                    if (languageList.contains(Locale.SIMPLIFIED_CHINESE.country) || languageList.contains("Hans")) {
                        Locale.SIMPLIFIED_CHINESE
                    } else {
                        Locale.TRADITIONAL_CHINESE
                    }
                }
                else -> {
                    Locale.ENGLISH
                }
            }


            return resultLanguage
        }




    }
}
