package devicegateway.grpc;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import proto.DirectiveOrBuilder;

public final class Directive extends
        GeneratedMessageLite<Directive, Directive.DirectiveBuilder> implements
        DirectiveOrBuilder {
    private Directive() {
    }

    public static final int HEADER_FIELD_NUMBER = 1;
    private Header header_;

    @Override
    public Header getHeader() {
        return header_ == null ? Header.getDefaultInstance() : header_;
    }

    /**
     * .Header header = 1;
     */
    public boolean hasHeader() {
        return header_ != null;
    }

    private void setHeader(Header value) {
        value.getClass();
        header_ = value;
    }

    private void mergeHeader(Header value) {
        value.getClass();
        if (header_ != null && header_ != Header.getDefaultInstance()) {
            this.header_ = Header.newBuilder(header_).mergeFrom(value).buildPartial();
        } else {
            this.header_ = value;
        }
    }

    private void clearHeader() {
        header_ = null;
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private String payload_ = "";

    @Override
    public String getPayload() {
        return payload_;
    }

    public ByteString getPayloadBytes() {
        return ByteString.copyFromUtf8(payload_);
    }

    private void setPayload(
            String value) {
        value.getClass();

        payload_ = value;
    }


    private void setPayloadBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        payload_ = value.toStringUtf8();
    }

    private void clearPayload() {
        payload_ = getDefaultInstance().getPayload();
    }

    public static Directive parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Directive parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Directive parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Directive parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Directive parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Directive parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Directive parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Directive parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Directive parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Directive parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Directive parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Directive parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DirectiveBuilder newBuilder() {
        return (DirectiveBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DirectiveBuilder newBuilder(Directive prototype) {
        return (DirectiveBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Directive();
            }
            case NEW_BUILDER: {
                return new DirectiveBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "header_",
                        "payload_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Directive> parser = PARSER;
                if (parser == null) {
                    synchronized (Directive.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Directive>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return Byte.valueOf((byte) 1);
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final class DirectiveBuilder extends
            GeneratedMessageLite.Builder<
                    Directive, DirectiveBuilder> implements
            DirectiveOrBuilder {
        // Construct using Directive.newBuilder()
        public DirectiveBuilder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * .Header header = 1;
         */

        public final Header getHeader() {
            return instance.getHeader();
        }


        public final String getPayload() {
            return instance.getPayload();
        }

    }

    private static final Directive DEFAULT_INSTANCE;

    static {
        Directive defaultInstance = new Directive();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Directive.class, defaultInstance);
    }

    public static Directive getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Directive> PARSER;

    public static Parser<Directive> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
