package devicegateway.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CrashReportResponse extends GeneratedMessageLite<CrashReportResponse, CrashReportResponse.Builder> implements MessageLiteOrBuilder {
    private static final CrashReportResponse DEFAULT_INSTANCE;
    private static volatile Parser<CrashReportResponse> PARSER;

    private CrashReportResponse() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CrashReportResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CrashReportResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CrashReportResponse.class) {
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

    public static CrashReportResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CrashReportResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CrashReportResponse parseFrom(InputStream input) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrashReportResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CrashReportResponse parseFrom(CodedInputStream input) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CrashReportResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CrashReportResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CrashReportResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CrashReportResponse, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CrashReportResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        CrashReportResponse crashReportResponse = new CrashReportResponse();
        DEFAULT_INSTANCE = crashReportResponse;
        GeneratedMessageLite.registerDefaultInstance(CrashReportResponse.class, crashReportResponse);
    }

    public static CrashReportResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CrashReportResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
