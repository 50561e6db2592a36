/*
 * Checks a bank card number by its length of 15 to 19 digits and by the Luhn checksum.
 */
package com.drarilin.duomengda.util;

public class RegexUtil {

    public static boolean isValidBankCard(String cardNumber) {
        if (cardNumber == null || !cardNumber.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = cardNumber.length() - 1, n = 0; i >= 0; i--, n++) {
            int digit = cardNumber.charAt(i) - '0';
            // Every second digit counting from the right is doubled and reduced by 9 if above 9,
            // so 7 becomes 14 and then 5. The total must end in 0.
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
