/*
 * Plain holder for a user's bank card, with a check that the card details are complete.
 */
package com.valdebex.android.kit.nanoModel;

import com.blankj.utilcode.utils.EmptyUtils;

/**
 * 用户银行卡信息
 */
public class BankCard {
        /**
         * Defaults to "0" when not set.
         */
        public String id="0";
        public String userName;
        public String cardNo;
        public String bankName;
        public String bankDetail;

        /**
         * @return 是否完整
         */
        public boolean isNotEmpty() {
                // Requires card number, bank name and holder name; id and bankDetail are not
                // checked.
                return EmptyUtils.isNotEmpty(cardNo) && EmptyUtils.isNotEmpty(bankName) && EmptyUtils.isNotEmpty(userName);
        }

}
