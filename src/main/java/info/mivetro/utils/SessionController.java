/*
 * An empty class with no fields or methods, so it holds no session state.
 */
package info.mivetro.utils;

public class SessionController {
}
