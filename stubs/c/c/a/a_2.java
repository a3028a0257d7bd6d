/* Stand-in for the crash reporting SDK's kit (a crash service, not rebuilt here), under the name the app uses. */
package c.c.a;

/**
 * The crash reporting kit handed to d.a.a.a.f.
 */
public class a_2 {
}
