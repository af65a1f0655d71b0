/*
 * Wraps one WishBean under wish and carries nothing else, so a null getWish() means the answer
 * held no wish. Every value in the bean is text, the amounts and what paying gives included, so
 * callers parse them themselves and must expect null for any field the answer left out.
 */
package com.lorrovia.data.app;

/**
 * A wish just made and what paying for it costs and gives.
 */
public class Wish {

    private WishBean wish;

    public WishBean getWish() {
        return wish;
    }

    public void setWish(WishBean wish) {
        this.wish = wish;
    }

    public static class WishBean {

        private String wishId;
        private String wishContent;
        private String wishSign;
        /**
         * Text rather than a number; new BigDecimal(wishAmount) keeps the decimals exact, while
         * passing null throws, so check for null first.
         */
        private String wishAmount;
        private String atosGiven;
        private String calculatePowerGiven;
        private String payDiscountAtoshi;
        /**
         * A separate ready-made text beside payDiscountAtoshi; nothing here derives one from the
         * other or keeps them in step.
         */
        private String payDiscountAtoshiText;

        public String getWishId() {
            return wishId;
        }

        public void setWishId(String wishId) {
            this.wishId = wishId;
        }

        public String getWishContent() {
            return wishContent;
        }

        public void setWishContent(String wishContent) {
            this.wishContent = wishContent;
        }

        public String getWishSign() {
            return wishSign;
        }

        public void setWishSign(String wishSign) {
            this.wishSign = wishSign;
        }

        public String getWishAmount() {
            return wishAmount;
        }

        public void setWishAmount(String wishAmount) {
            this.wishAmount = wishAmount;
        }

        public String getAtosGiven() {
            return atosGiven;
        }

        public void setAtosGiven(String atosGiven) {
            this.atosGiven = atosGiven;
        }

        public String getCalculatePowerGiven() {
            return calculatePowerGiven;
        }

        public void setCalculatePowerGiven(String calculatePowerGiven) {
            this.calculatePowerGiven = calculatePowerGiven;
        }

        public String getPayDiscountAtoshi() {
            return payDiscountAtoshi;
        }

        public void setPayDiscountAtoshi(String payDiscountAtoshi) {
            this.payDiscountAtoshi = payDiscountAtoshi;
        }

        public String getPayDiscountAtoshiText() {
            return payDiscountAtoshiText;
        }

        public void setPayDiscountAtoshiText(String payDiscountAtoshiText) {
            this.payDiscountAtoshiText = payDiscountAtoshiText;
        }

    }
}
