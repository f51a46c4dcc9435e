package devicegateway.grpc;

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

import proto.DirectiveOrBuilder;

public final class DirectiveMessage extends
        GeneratedMessageLite<DirectiveMessage, DirectiveMessage.DirectiveMessageBuilder> implements
        MessageLiteOrBuilder {
    private DirectiveMessage() {
    }

    public static final int DIRECTIVES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Directive> directives_ =
            emptyProtobufList();

    public List<Directive> getDirectivesList() {
        return directives_;
    }

    public List<? extends DirectiveOrBuilder>
    getDirectivesOrBuilderList() {
        return directives_;
    }

    public int getDirectivesCount() {
        return directives_.size();
    }

    public Directive getDirectives(int index) {
        return directives_.get(index);
    }

    public DirectiveOrBuilder getDirectivesOrBuilder(
            int index) {
        return directives_.get(index);
    }

    private void ensureDirectivesIsMutable() {
        Internal.ProtobufList<Directive> tmp = directives_;
        if (!tmp.isModifiable()) {
            directives_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void setDirectives(
            int index, Directive value) {
        value.getClass();
        ensureDirectivesIsMutable();
        directives_.set(index, value);
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void addDirectives(Directive value) {
        value.getClass();
        ensureDirectivesIsMutable();
        directives_.add(value);
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void addDirectives(
            int index, Directive value) {
        value.getClass();
        ensureDirectivesIsMutable();
        directives_.add(index, value);
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void addAllDirectives(
            Iterable<? extends Directive> values) {
        ensureDirectivesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, directives_);
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void clearDirectives() {
        directives_ = emptyProtobufList();
    }

    /**
     * repeated .Directive directives = 1;
     */
    private void removeDirectives(int index) {
        ensureDirectivesIsMutable();
        directives_.remove(index);
    }

    public static DirectiveMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DirectiveMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DirectiveMessage parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DirectiveMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DirectiveMessage parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DirectiveMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DirectiveMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DirectiveMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DirectiveMessage parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DirectiveMessage parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DirectiveMessage parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DirectiveMessage parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DirectiveMessageBuilder newBuilder() {
        return (DirectiveMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DirectiveMessageBuilder newBuilder(DirectiveMessage prototype) {
        return (DirectiveMessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }


    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DirectiveMessage();
            }
            case NEW_BUILDER: {
                return new DirectiveMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "directives_",
                        Directive.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DirectiveMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (DirectiveMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DirectiveMessage>(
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


    public static final class DirectiveMessageBuilder extends
            GeneratedMessageLite.Builder<
                    DirectiveMessage, DirectiveMessageBuilder> implements
            MessageLiteOrBuilder {
        // Construct using DirectiveMessage.newBuilder()
        public DirectiveMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    private static final DirectiveMessage DEFAULT_INSTANCE;

    static {
        DirectiveMessage defaultInstance = new DirectiveMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DirectiveMessage.class, defaultInstance);
    }

    public static DirectiveMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DirectiveMessage> PARSER;

    public static Parser<DirectiveMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
