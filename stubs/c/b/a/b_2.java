/* Stand-in for the permissions helper library MainActivity hands its results to, under the name the app uses. */
package c.b.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the latest result of each permission.
 */
public class b_2 {
    public static b_2 b;
    public final Map<String, Integer> results = new HashMap<>();

    public void a(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            results.put(permissions[i], grantResults[i]);
        }
    }
}
