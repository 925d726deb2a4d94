package app.recovery.handlers;

/**
 * Has no fields or methods, so a subclass gets nothing from it.
 */
public class PlaceholderBase {
}
