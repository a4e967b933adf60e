// Stand-in for the billing service (not served here): pay() answers unpaid unless a test's own setPaid(true) call says otherwise.
package billing;

import android.content.Context;

public class PayService {
    private static boolean paid;

    public static void setPaid(boolean p) { paid = p; }

    public static boolean pay(Context context, String signType, String title, String price) {
        return paid;
    }
}
