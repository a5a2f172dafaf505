/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * What a finished export reports.
 */
package androidx.media3.transformer;

public final class ExportResult {
}
