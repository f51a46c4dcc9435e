/*
 * Models an audio item as nested value classes whose fields carry Gson SerializedName keys: an
 * AudioItem holds a Stream and Metadata, and a Stream holds a ProgressReport. None of the classes
 * has setters or a constructor taking values, so values reach the fields through reflective
 * mapping such as Gson's and are read back through getters. Each class builds equals, hashCode and
 * toString from all of its own fields, so two items are equal only when every nested field
 * matches. Each equals passes its field pairs to j_2.a in declaration order and returns false at
 * the first false result.
 */
package app.audio;

import com.google.gson.l_2;

import mo.j_2;

public final class AudioItem {
    @com.google.gson.annotations.SerializedName("stream")
    private Stream stream;
    @com.google.gson.annotations.SerializedName("metadata")
    private Metadata metadata;

    public final Metadata getMetadata() {
        return metadata;
    }

    public final Stream getStream() {
        return stream;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AudioItem)) return false;
        AudioItem o = (AudioItem) other;
        if (!j_2.a(this.stream, o.stream)) return false;
        if (!j_2.a(this.metadata, o.metadata)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier, and metadata is the only
        // field here that becomes 0 when null: a Stream hashing to 2 with null metadata gives
        // 2*31+0 = 62.
        int result = this.stream.hashCode();
        result = result * 31;
        Metadata metadata = this.metadata;
        result += metadata == null ? 0 : metadata.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioItem(stream=");
        sb.append(this.stream);
        sb.append(", metaData=");
        sb.append(this.metadata);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Where and how to play the item: URL, start offset, token and optional progress-report
     * settings.
     */
    public static final class Stream {
        @com.google.gson.annotations.SerializedName("url")
        private String url;
        @com.google.gson.annotations.SerializedName("offsetInMilliseconds")
        private long offsetInMilliseconds;
        @com.google.gson.annotations.SerializedName("progressReport")
        private ProgressReport progressReport;
        @com.google.gson.annotations.SerializedName("token")
        private String token;
        /**
         * Read only by equals, hashCode and toString; no getter exposes it.
         */
        @com.google.gson.annotations.SerializedName("expectedPreviousToken")
        private String expectedPreviousToken;

        public final long getOffsetInMilliseconds() {
            return offsetInMilliseconds;
        }

        public final ProgressReport getProgressReport() {
            return progressReport;
        }

        public final String getToken() {
            return token;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Stream)) return false;
            Stream o = (Stream) other;
            if (!j_2.a(this.url, o.url)) return false;
            // The offset is a primitive long, so it is compared directly instead of going through
            // j_2.a.
            if (this.offsetInMilliseconds != o.offsetInMilliseconds) return false;
            if (!j_2.a(this.progressReport, o.progressReport)) return false;
            if (!j_2.a(this.token, o.token)) return false;
            if (!j_2.a(this.expectedPreviousToken, o.expectedPreviousToken)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds five field hashes in declaration order, multiplying by 31 before each
            // addition; progressReport and expectedPreviousToken add 0 when null, while url and
            // token are hashed directly.
            int result = this.url.hashCode();
            result = result * 31;
            long tmp = this.offsetInMilliseconds;
            // XORs the high 32 bits into the low 32, the same fold Long.hashCode uses: an offset
            // of 5000 has zero high bits, so it adds 5000 unchanged.
            result += (int) (tmp ^ (tmp >>> 32));
            result = result * 31;
            ProgressReport progressReport = this.progressReport;
            result += progressReport == null ? 0 : progressReport.hashCode();
            result = result * 31;
            result += this.token.hashCode();
            result = result * 31;
            result += this.expectedPreviousToken == null ? 0 : this.expectedPreviousToken.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Stream(url=");
            sb.append(this.url);
            sb.append(", offsetInMilliseconds=");
            sb.append(this.offsetInMilliseconds);
            sb.append(", progressReport=");
            sb.append(this.progressReport);
            sb.append(", token=");
            sb.append(this.token);
            sb.append(", expectedPreviousToken=");
            sb.append(this.expectedPreviousToken);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class Metadata {
        @com.google.gson.annotations.SerializedName("disableTemplate")
        private Boolean disableTemplate;
        @com.google.gson.annotations.SerializedName("template")
        private l_2 template;

        public final Boolean getDisableTemplate() {
            return disableTemplate;
        }

        public final l_2 getTemplate() {
            return template;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Metadata)) return false;
            Metadata o = (Metadata) other;
            if (!j_2.a(this.disableTemplate, o.disableTemplate)) return false;
            if (!j_2.a(this.template, o.template)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            Boolean bool = this.disableTemplate;
            // A null flag hashes as 0, and Boolean.TRUE hashes to 1231, so TRUE with a null
            // template gives 1231*31+0 = 38161.
            int result = (bool == null ? 0 : bool.hashCode()) * 31;
            l_2 element = this.template;
            result += (element != null ? element.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Metadata(disableTemplate=");
            sb.append(this.disableTemplate);
            sb.append(", template=");
            sb.append(this.template);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds the two timings for progress reports, an initial delay and a repeat interval, each in
     * milliseconds.
     */
    public static final class ProgressReport {
        @com.google.gson.annotations.SerializedName("progressReportDelayInMilliseconds")
        private Long progressReportDelayInMilliseconds;
        @com.google.gson.annotations.SerializedName("progressReportIntervalInMilliseconds")
        private Long progressReportIntervalInMilliseconds;

        public final Long getProgressReportDelayInMilliseconds() {
            return progressReportDelayInMilliseconds;
        }

        public final Long getProgressReportIntervalInMilliseconds() {
            return progressReportIntervalInMilliseconds;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProgressReport)) return false;
            ProgressReport o = (ProgressReport) other;
            if (!j_2.a(this.progressReportDelayInMilliseconds, o.progressReportDelayInMilliseconds)) return false;
            if (!j_2.a(this.progressReportIntervalInMilliseconds, o.progressReportIntervalInMilliseconds)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            Long l1 = this.progressReportDelayInMilliseconds;
            // A null delay with an interval of 1000 gives 0*31 + Long.hashCode(1000) = 1000, so
            // swapping the two values changes the hash.
            int result = (l1 == null ? 0 : l1.hashCode()) * 31;
            Long l2 = this.progressReportIntervalInMilliseconds;
            result += (l2 != null ? l2.hashCode() : 0);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ProgressReport(progressReportDelayInMilliseconds=");
            sb.append(this.progressReportDelayInMilliseconds);
            sb.append(", progressReportIntervalInMilliseconds=");
            sb.append(this.progressReportIntervalInMilliseconds);
            sb.append(")");
            return sb.toString();
        }
    }
}
