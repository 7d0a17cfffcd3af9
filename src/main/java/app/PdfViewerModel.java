package app;

/**
 * The page model that the PDF zoom view binds.
 */
public class PdfViewerModel {
}
