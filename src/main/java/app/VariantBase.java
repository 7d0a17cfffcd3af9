package app;

/**
 * The base of variants such as DefaultVariant; it declares no members of its own.
 */
public class VariantBase {
}
