// Stands in for BankCardUtils' BankInfoUtil (com.nanchen.bankcardutil), which no registry serves:
// the bank and the kind of card (储蓄卡 / 信用卡) of a Chinese bank card number, from the issuer
// number at its start (a table of the common issuers' prefixes). A number that is not 16 to 19
// digits, or whose prefix is not in the table, gives "请输入正确的银行卡号" for both.
package com.nanchen.bankcardutil;

public class BankInfoUtil {

    private static final String UNKNOWN = "请输入正确的银行卡号";
    private static final String DEBIT = "储蓄卡";
    private static final String CREDIT = "信用卡";

    /** Issuer prefix, bank, kind of card. */
    private static final String[][] ISSUERS = {
            {"622202", "工商银行", DEBIT}, {"622208", "工商银行", DEBIT}, {"621226", "工商银行", DEBIT},
            {"621225", "工商银行", DEBIT}, {"620200", "工商银行", DEBIT}, {"621288", "工商银行", DEBIT},
            {"427018", "工商银行", CREDIT}, {"625330", "工商银行", CREDIT}, {"622230", "工商银行", DEBIT},
            {"622848", "农业银行", DEBIT}, {"622845", "农业银行", DEBIT}, {"622827", "农业银行", DEBIT},
            {"621282", "农业银行", DEBIT}, {"622836", "农业银行", CREDIT}, {"625996", "农业银行", CREDIT},
            {"621661", "中国银行", DEBIT}, {"621660", "中国银行", DEBIT}, {"621663", "中国银行", DEBIT},
            {"456351", "中国银行", DEBIT}, {"601382", "中国银行", DEBIT}, {"625907", "中国银行", CREDIT},
            {"621700", "建设银行", DEBIT}, {"622700", "建设银行", DEBIT}, {"436742", "建设银行", DEBIT},
            {"621284", "建设银行", DEBIT}, {"622280", "建设银行", DEBIT}, {"625964", "建设银行", CREDIT},
            {"622260", "交通银行", DEBIT}, {"622262", "交通银行", DEBIT}, {"601428", "交通银行", DEBIT},
            {"622258", "交通银行", CREDIT},
            {"622588", "招商银行", DEBIT}, {"621483", "招商银行", DEBIT}, {"621485", "招商银行", DEBIT},
            {"621486", "招商银行", DEBIT}, {"622575", "招商银行", CREDIT}, {"622576", "招商银行", CREDIT},
            {"621799", "邮储银行", DEBIT}, {"622150", "邮储银行", DEBIT}, {"621098", "邮储银行", DEBIT},
            {"622188", "邮储银行", DEBIT}, {"625919", "邮储银行", CREDIT},
            {"622909", "兴业银行", DEBIT}, {"622908", "兴业银行", DEBIT}, {"622901", "兴业银行", CREDIT},
            {"622690", "中信银行", DEBIT}, {"621771", "中信银行", DEBIT}, {"622696", "中信银行", DEBIT},
            {"622521", "浦发银行", DEBIT}, {"622516", "浦发银行", DEBIT}, {"621792", "浦发银行", DEBIT},
            {"622622", "民生银行", DEBIT}, {"622615", "民生银行", DEBIT}, {"415599", "民生银行", DEBIT},
            {"622660", "光大银行", DEBIT}, {"622663", "光大银行", DEBIT}, {"622666", "光大银行", DEBIT},
            {"622630", "华夏银行", DEBIT}, {"622632", "华夏银行", DEBIT}, {"622633", "华夏银行", DEBIT},
            {"622155", "平安银行", DEBIT}, {"622156", "平安银行", DEBIT}, {"621626", "平安银行", DEBIT},
            {"622568", "广发银行", DEBIT}, {"621462", "广发银行", DEBIT}, {"622555", "广发银行", CREDIT},
            {"623061", "北京银行", DEBIT}, {"622892", "上海银行", DEBIT},
    };

    private final String bankName;
    private final String cardType;

    public BankInfoUtil(String cardNumber) {
        String digits = cardNumber == null ? "" : cardNumber.replace(" ", "");
        String[] issuer = null;
        if (digits.matches("\\d{16,19}")) {
            for (String[] entry : ISSUERS) {
                if (digits.startsWith(entry[0])) {
                    issuer = entry;
                    break;
                }
            }
        }
        bankName = issuer == null ? UNKNOWN : issuer[1];
        cardType = issuer == null ? UNKNOWN : issuer[2];
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
