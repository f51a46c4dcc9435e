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

public final class AttachmentMessage extends GeneratedMessageLite<AttachmentMessage, AttachmentMessage.AttachmentMessageBuilder> implements MessageLiteOrBuilder {
    public static final int ATTACHMENT_FIELD_NUMBER = 1;
    private static final AttachmentMessage DEFAULT_INSTANCE = new AttachmentMessage();
    private static volatile Parser<AttachmentMessage> PARSER;
    private Attachment attachment_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AttachmentMessage.class, DEFAULT_INSTANCE);
    }

    private AttachmentMessage() {
    }

    public static final class AttachmentMessageBuilder extends Builder<AttachmentMessage, AttachmentMessageBuilder> implements MessageLiteOrBuilder {
        public AttachmentMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setAttachment(Attachment value) {
            copyOnWrite();
            ((AttachmentMessage) instance).setAttachment(value);
        }
    }

    private void clearAttachment() {
        this.attachment_ = null;
    }

    public static AttachmentMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAttachment(Attachment value) {
        Attachment merged;
        value.getClass();
        Attachment current = this.attachment_;
        if (current == null || current == Attachment.getDefaultInstance()) {
            merged = value;
        } else {
            merged = Attachment.newBuilder(this.attachment_).mergeFrom(value).buildPartial();
        }
        this.attachment_ = merged;
    }

    public static AttachmentMessageBuilder newBuilder() {
        return (AttachmentMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<AttachmentMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttachment(Attachment value) {
        value.getClass();
        this.attachment_ = value;
    }

    public Attachment getAttachment() {
        Attachment result;
        Attachment current = this.attachment_;
        if (current == null) {
            result = Attachment.getDefaultInstance();
        } else {
            result = current;
        }
        return result;
    }

    public boolean hasAttachment() {
        return this.attachment_ != null;
    }

    public static AttachmentMessageBuilder newBuilder(AttachmentMessage prototype) {
        return (AttachmentMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AttachmentMessage parseDelimitedFrom(InputStream input) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AttachmentMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AttachmentMessage();
            case NEW_BUILDER:
                return new AttachmentMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t", new Object[]{"attachment_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AttachmentMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AttachmentMessage.class) {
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

    public static AttachmentMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttachmentMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttachmentMessage parseFrom(CodedInputStream input) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttachmentMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttachmentMessage parseFrom(InputStream input) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AttachmentMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AttachmentMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttachmentMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AttachmentMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AttachmentMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AttachmentMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
