package devicegateway.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class CrashReportRequest extends GeneratedMessageLite<CrashReportRequest, CrashReportRequest.Builder> implements MessageLiteOrBuilder {
    public static final int CRASH_REPORT_FIELD_NUMBER = 1;
    private static final CrashReportRequest DEFAULT_INSTANCE;
    private static volatile Parser<CrashReportRequest> PARSER;
    private Internal.ProtobufList<CrashReport> crashReport_ = GeneratedMessageLite.emptyProtobufList();

    static {
        CrashReportRequest crashReportRequest = new CrashReportRequest();
        DEFAULT_INSTANCE = crashReportRequest;
        GeneratedMessageLite.registerDefaultInstance(CrashReportRequest.class, crashReportRequest);
    }

    private CrashReportRequest() {
    }

    public static final class CrashReport extends GeneratedMessageLite<CrashReport, CrashReport.Builder> implements CrashReportOrBuilder {
        public static final int DETAIL_FIELD_NUMBER = 4;
        public static final int DEVICE_ID_FIELD_NUMBER = 5;
        public static final int LEVEL_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private static final CrashReport DEFAULT_INSTANCE;
        private static volatile Parser<CrashReport> PARSER;
        private int level_;
        private String message_ = "";
        private String detail_ = "";
        private String deviceId_ = "";

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CrashReport();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\f\u0003\u0208\u0004\u0208\u0005\u0208", new Object[]{"level_", "message_", "detail_", "deviceId_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<CrashReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (CrashReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public enum Level implements Internal.EnumLite {
            ERROR(0),
            WARN(1),
            INFO(2),
            DEBUG(3),
            TRACE(4),
            UNRECOGNIZED(-1);

            public final int value;

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }
                return this.value;
            }

            public static Level forNumber(int value) {
                if (value == 0) {
                    return ERROR;
                }
                if (value == 1) {
                    return WARN;
                }
                if (value == 2) {
                    return INFO;
                }
                if (value == 3) {
                    return DEBUG;
                }
                if (value != 4) {
                    return null;
                }
                return TRACE;
            }

            Level(int value) {
                this.value = value;
            }
        }

        public int getLevelValue() {
            return this.level_;
        }

        public Level getLevel() {
            Level result = Level.forNumber(this.level_);
            return result == null ? Level.UNRECOGNIZED : result;
        }

        private void setLevel(Level value) {
            this.level_ = value.getNumber();
        }

        private void setLevelValue(int level) {
            this.level_ = level;
        }

        private void clearLevel() {
            this.level_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        public String getDetail() {
            return this.detail_;
        }

        public ByteString getDetailBytes() {
            return ByteString.copyFromUtf8(this.detail_);
        }

        private void setDetail(String value) {
            value.getClass();
            this.detail_ = value;
        }

        private void clearDetail() {
            this.detail_ = getDefaultInstance().getDetail();
        }

        private void setDetailBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.detail_ = value.toStringUtf8();
        }

        public String getDeviceId() {
            return this.deviceId_;
        }

        public ByteString getDeviceIdBytes() {
            return ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            value.getClass();
            this.deviceId_ = value;
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        public static CrashReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CrashReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CrashReport parseFrom(InputStream input) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrashReport parseDelimitedFrom(InputStream input) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CrashReport parseFrom(CodedInputStream input) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CrashReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (CrashReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(CrashReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<CrashReport, Builder> implements CrashReportOrBuilder {
            public Builder() {
                super(CrashReport.DEFAULT_INSTANCE);
            }
        }

        public static CrashReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CrashReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            CrashReport crashReport = new CrashReport();
            DEFAULT_INSTANCE = crashReport;
            GeneratedMessageLite.registerDefaultInstance(CrashReport.class, crashReport);
        }

        private CrashReport() {
        }
    }

    public interface CrashReportOrBuilder extends MessageLiteOrBuilder {
    }

    public List<CrashReport> getCrashReportList() {
        return this.crashReport_;
    }

    public List<? extends CrashReportOrBuilder> getCrashReportOrBuilderList() {
        return this.crashReport_;
    }

    public int getCrashReportCount() {
        return this.crashReport_.size();
    }

    public CrashReport getCrashReport(int index) {
        return this.crashReport_.get(index);
    }

    public CrashReportOrBuilder getCrashReportOrBuilder(int index) {
        return this.crashReport_.get(index);
    }

    private void ensureCrashReportIsMutable() {
        Internal.ProtobufList<CrashReport> tmp = this.crashReport_;
        if (!tmp.isModifiable()) {
            this.crashReport_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCrashReport(int index, CrashReport value) {
        value.getClass();
        ensureCrashReportIsMutable();
        this.crashReport_.set(index, value);
    }

    private void addCrashReport(CrashReport value) {
        value.getClass();
        ensureCrashReportIsMutable();
        this.crashReport_.add(value);
    }

    private void addCrashReport(int index, CrashReport value) {
        value.getClass();
        ensureCrashReportIsMutable();
        this.crashReport_.add(index, value);
    }

    private void addAllCrashReport(Iterable<? extends CrashReport> values) {
        ensureCrashReportIsMutable();
        AbstractMessageLite.addAll(values, this.crashReport_);
    }

    private void clearCrashReport() {
        this.crashReport_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCrashReport(int index) {
        ensureCrashReportIsMutable();
        this.crashReport_.remove(index);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CrashReportRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"crashReport_", CrashReport.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CrashReportRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (CrashReportRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CrashReportRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportRequest parseFrom(InputStream input) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrashReportRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrashReportRequest parseFrom(CodedInputStream input) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CrashReportRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrashReportRequest, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CrashReportRequest.DEFAULT_INSTANCE);
        }
    }

    public static CrashReportRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CrashReportRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
