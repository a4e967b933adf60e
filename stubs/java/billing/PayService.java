// Stand-in for the billing service (not served here): pay() answers unpaid; only a test's own
// setPaid(true) call makes it answer paid.
package billing;

import android.content.Context;

public class PayService {
    private static boolean paid;

    public static void setPaid(boolean paid) {
        PayService.paid = paid;
    }

    public static boolean pay(Context context, String signType, String title, String price) {
        return paid;
    }
}
