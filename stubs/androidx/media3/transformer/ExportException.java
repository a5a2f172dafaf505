/*
 * Stand-in for androidx.media3.transformer (media3-transformer is not served): the members the
 * app calls, with the export done for real by the pure-Java H.264 encoder of org.jcodec.
 * Why an export failed: an error code and, for a codec failure, the codec.
 */
package androidx.media3.transformer;

import androidx.annotation.Nullable;

public final class ExportException extends Exception {
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public static final int ERROR_CODE_DECODING_FAILED = 3001;
    public static final int ERROR_CODE_ENCODING_FAILED = 4001;

    public final int errorCode;
    @Nullable
    public final CodecInfo codecInfo;

    ExportException(String message, Throwable cause, int errorCode, @Nullable CodecInfo codecInfo) {
        super(message, cause);
        this.errorCode = errorCode;
        this.codecInfo = codecInfo;
    }

    public String getErrorCodeName() {
        switch (errorCode) {
            case ERROR_CODE_IO_FILE_NOT_FOUND:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case ERROR_CODE_DECODING_FAILED:
                return "ERROR_CODE_DECODING_FAILED";
            case ERROR_CODE_ENCODING_FAILED:
                return "ERROR_CODE_ENCODING_FAILED";
            default:
                return "invalid error code";
        }
    }

    /** The codec an export failed in. */
    public static final class CodecInfo {
        public final String configurationFormat;
        public final boolean isDecoder;
        public final String name;

        CodecInfo(String configurationFormat, boolean isDecoder, String name) {
            this.configurationFormat = configurationFormat;
            this.isDecoder = isDecoder;
            this.name = name;
        }

        @Override
        public String toString() {
            return "CodecInfo{configurationFormat=" + configurationFormat
                    + ", isDecoder=" + isDecoder + ", name=" + name + "}";
        }
    }
}
