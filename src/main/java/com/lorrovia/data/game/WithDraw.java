/*
 * Withdrawal data: a notice text, a gold balance and a list of withdrawal options, with nested
 * types for a record and a code result.
 */
package com.lorrovia.data.game;

import java.util.List;

public class WithDraw {

    public String attention;
    public int gold;
    public List<Bean> cfg;


    /**
     * Record, Bean and Code are inner, not static, so creating one needs an enclosing WithDraw.
     */
    public class Record {
        public String code;
        public String createTime;
        public String num;
        public int status;
        public String title;
    }

    public class Bean {
        public int type;
        public String frequent;
        public int costNum;
        public int frequency;
        public int id;
        public int isAble;
        public double money;
        public String title;

    }

    public class Code {
        public String account;
        public String code;
        public String content;
        public int gold;
        public float money;

    }
}
