package devicegateway.grpc;

import com.google.protobuf.AbstractMessageLite;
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

public final class Attachment extends GeneratedMessageLite<Attachment, Attachment.AttachmentBuilder> implements MessageLiteOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 3;
    private static final Attachment DEFAULT_INSTANCE = new Attachment();
    public static final int HEADER_FIELD_NUMBER = 1;
    public static final int IS_END_FIELD_NUMBER = 4;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 6;
    public static final int PARENT_MESSAGE_ID_FIELD_NUMBER = 5;
    private static volatile Parser<Attachment> PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 2;
    private ByteString content_ = ByteString.EMPTY;
    private Header header_;
    private boolean isEnd_;
    private String mediaType_ = "";
    private String parentMessageId_ = "";
    private int seq_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Attachment.class, DEFAULT_INSTANCE);
    }

    private Attachment() {
    }

    public static final class AttachmentBuilder extends Builder<Attachment, AttachmentBuilder> implements MessageLiteOrBuilder {
        public AttachmentBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public final void setContent(ByteString value) {
            copyOnWrite();
            ((Attachment) instance).setContent(value);
        }

        public final void setHeader(Header value) {
            copyOnWrite();
            ((Attachment) instance).setHeader(value);
        }

        public final void setIsEnd(boolean value) {
            copyOnWrite();
            ((Attachment) instance).setIsEnd(value);
        }

        public final void setMediaType(String value) {
            copyOnWrite();
            ((Attachment) instance).setMediaType(value);
        }

        public final void setParentMessageId(String value) {
            copyOnWrite();
            ((Attachment) instance).setParentMessageId(value);
        }

        public final void setSeq(int value) {
            copyOnWrite();
            ((Attachment) instance).setSeq(value);
        }
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void clearHeader() {
        this.header_ = null;
    }

    private void clearIsEnd() {
        this.isEnd_ = false;
    }

    private void clearMediaType() {
        this.mediaType_ = getDefaultInstance().getMediaType();
    }

    private void clearParentMessageId() {
        this.parentMessageId_ = getDefaultInstance().getParentMessageId();
    }

    private void clearSeq() {
        this.seq_ = 0;
    }

    public static Attachment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeHeader(Header value) {
        Header merged;
        value.getClass();
        Header current = this.header_;
        if (current == null || current == Header.getDefaultInstance()) {
            merged = value;
        } else {
            merged = Header.newBuilder(this.header_).mergeFrom(value).buildPartial();
        }
        this.header_ = merged;
    }

    public static AttachmentBuilder newBuilder() {
        return (AttachmentBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser<Attachment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setContent(ByteString value) {
        value.getClass();
        this.content_ = value;
    }

    private void setHeader(Header value) {
        value.getClass();
        this.header_ = value;
    }

    private void setIsEnd(boolean value) {
        this.isEnd_ = value;
    }

    private void setMediaType(String value) {
        value.getClass();
        this.mediaType_ = value;
    }

    private void setMediaTypeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mediaType_ = value.toStringUtf8();
    }

    private void setParentMessageId(String value) {
        value.getClass();
        this.parentMessageId_ = value;
    }

    private void setParentMessageIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.parentMessageId_ = value.toStringUtf8();
    }

    private void setSeq(int value) {
        this.seq_ = value;
    }

    public ByteString getContent() {
        return this.content_;
    }

    public Header getHeader() {
        Header result;
        Header current = this.header_;
        if (current == null) {
            result = Header.getDefaultInstance();
        } else {
            result = current;
        }
        return result;
    }

    public boolean getIsEnd() {
        return this.isEnd_;
    }

    public String getMediaType() {
        return this.mediaType_;
    }

    public ByteString getMediaTypeBytes() {
        return ByteString.copyFromUtf8(this.mediaType_);
    }

    public String getParentMessageId() {
        return this.parentMessageId_;
    }

    public ByteString getParentMessageIdBytes() {
        return ByteString.copyFromUtf8(this.parentMessageId_);
    }

    public int getSeq() {
        return this.seq_;
    }

    public boolean hasHeader() {
        return this.header_ != null;
    }

    public static AttachmentBuilder newBuilder(Attachment prototype) {
        return (AttachmentBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Attachment parseDelimitedFrom(InputStream input) throws IOException {
        return (Attachment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Attachment parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override // com.google.protobuf.GeneratedMessageLite, com.google.protobuf.AbstractMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Attachment();
            case NEW_BUILDER:
                return new AttachmentBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\t\u0002\u0004\u0003\n\u0004\u0007\u0005Ȉ\u0006Ȉ", new Object[]{"header_", "seq_", "content_", "isEnd_", "parentMessageId_", "mediaType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Attachment> parser = PARSER;
                if (parser == null) {
                    synchronized (Attachment.class) {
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

    public static Attachment parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Attachment) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Attachment parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Attachment parseFrom(CodedInputStream input) throws IOException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Attachment parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Attachment parseFrom(InputStream input) throws IOException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Attachment parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Attachment parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Attachment parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Attachment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Attachment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Attachment) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
