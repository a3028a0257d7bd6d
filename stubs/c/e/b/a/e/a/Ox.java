/* Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the name the app uses. */
package c.e.b.a.e.a;

/**
 * Mediation adapter creator; the stand-in has no mediation.
 */
public class Ox {
}
