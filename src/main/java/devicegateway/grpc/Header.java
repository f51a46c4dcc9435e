package devicegateway.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Header extends GeneratedMessageLite<
    Header, Header.HeaderBuilder> implements
    MessageLiteOrBuilder {
  private Header() {
    namespace_ = "";
    name_ = "";
    version_ = "";
    messageId_ = "";
    dialogRequestId_ = "";
    referrerDialogRequestId_ = "";
    timestamp_ = "";
  }
  public static final int NAMESPACE_FIELD_NUMBER = 1;
  private String namespace_;
  /**
   * <code>string namespace = 1;</code>
   * @return The namespace.
   */
  public String getNamespace() {
    return namespace_;
  }
  /**
   * <code>string namespace = 1;</code>
   * @return The bytes for namespace.
   */
  public ByteString
      getNamespaceBytes() {
    return ByteString.copyFromUtf8(namespace_);
  }
  /**
   * <code>string namespace = 1;</code>
   * @param value
   *     The namespace to set.
   */
  private void setNamespace(
      String value) {
    value.getClass();
  
    namespace_ = value;
  }
  /**
   * <code>string namespace = 1;</code>
   */
  private void clearNamespace() {
    
    namespace_ = getDefaultInstance().getNamespace();
  }
  /**
   * <code>string namespace = 1;</code>
   * @param value
   *     The bytes for namespace to set.
   */
  private void setNamespaceBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    namespace_ = value.toStringUtf8();
    
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value
   *     The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value
   *     The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int VERSION_FIELD_NUMBER = 6;
  private String version_;
  /**
   * <code>string version = 6;</code>
   * @return The version.
   */
  public String getVersion() {
    return version_;
  }
  /**
   * <code>string version = 6;</code>
   * @return The bytes for version.
   */
  public ByteString
      getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  /**
   * <code>string version = 6;</code>
   * @param value
   *     The version to set.
   */
  private void setVersion(
      String value) {
    value.getClass();
  
    version_ = value;
  }
  /**
   * <code>string version = 6;</code>
   */
  private void clearVersion() {
    
    version_ = getDefaultInstance().getVersion();
  }
  /**
   * <code>string version = 6;</code>
   * @param value
   *     The bytes for version to set.
   */
  private void setVersionBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_ID_FIELD_NUMBER = 4;
  private String messageId_;
  /**
   * <code>string message_id = 4;</code>
   * @return The messageId.
   */
  public String getMessageId() {
    return messageId_;
  }
  /**
   * <code>string message_id = 4;</code>
   * @return The bytes for messageId.
   */
  public ByteString
      getMessageIdBytes() {
    return ByteString.copyFromUtf8(messageId_);
  }
  /**
   * <code>string message_id = 4;</code>
   * @param value
   *     The messageId to set.
   */
  private void setMessageId(
      String value) {
    value.getClass();
  
    messageId_ = value;
  }
  /**
   * <code>string message_id = 4;</code>
   */
  private void clearMessageId() {
    
    messageId_ = getDefaultInstance().getMessageId();
  }
  /**
   * <code>string message_id = 4;</code>
   * @param value
   *     The bytes for messageId to set.
   */
  private void setMessageIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    messageId_ = value.toStringUtf8();
    
  }

  public static final int DIALOG_REQUEST_ID_FIELD_NUMBER = 5;
  private String dialogRequestId_;
  /**
   * <code>string dialog_request_id = 5;</code>
   * @return The dialogRequestId.
   */
  public String getDialogRequestId() {
    return dialogRequestId_;
  }
  /**
   * <code>string dialog_request_id = 5;</code>
   * @return The bytes for dialogRequestId.
   */
  public ByteString
      getDialogRequestIdBytes() {
    return ByteString.copyFromUtf8(dialogRequestId_);
  }
  /**
   * <code>string dialog_request_id = 5;</code>
   * @param value
   *     The dialogRequestId to set.
   */
  private void setDialogRequestId(
      String value) {
    value.getClass();
  
    dialogRequestId_ = value;
  }
  /**
   * <code>string dialog_request_id = 5;</code>
   */
  private void clearDialogRequestId() {
    
    dialogRequestId_ = getDefaultInstance().getDialogRequestId();
  }
  /**
   * <code>string dialog_request_id = 5;</code>
   * @param value
   *     The bytes for dialogRequestId to set.
   */
  private void setDialogRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    dialogRequestId_ = value.toStringUtf8();
    
  }

  public static final int REFERRER_DIALOG_REQUEST_ID_FIELD_NUMBER = 7;
  private String referrerDialogRequestId_;
  /**
   * <code>string referrer_dialog_request_id = 7;</code>
   * @return The referrerDialogRequestId.
   */
  public String getReferrerDialogRequestId() {
    return referrerDialogRequestId_;
  }
  /**
   * <code>string referrer_dialog_request_id = 7;</code>
   * @return The bytes for referrerDialogRequestId.
   */
  public ByteString
      getReferrerDialogRequestIdBytes() {
    return ByteString.copyFromUtf8(referrerDialogRequestId_);
  }
  /**
   * <code>string referrer_dialog_request_id = 7;</code>
   * @param value
   *     The referrerDialogRequestId to set.
   */
  private void setReferrerDialogRequestId(
      String value) {
    value.getClass();
  
    referrerDialogRequestId_ = value;
  }
  /**
   * <code>string referrer_dialog_request_id = 7;</code>
   */
  private void clearReferrerDialogRequestId() {
    
    referrerDialogRequestId_ = getDefaultInstance().getReferrerDialogRequestId();
  }
  /**
   * <code>string referrer_dialog_request_id = 7;</code>
   * @param value
   *     The bytes for referrerDialogRequestId to set.
   */
  private void setReferrerDialogRequestIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    referrerDialogRequestId_ = value.toStringUtf8();
    
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 8;
  private String timestamp_;
  /**
   * <code>string timestamp = 8 [deprecated = true];</code>
   * @return The timestamp.
   */
  @java.lang.Deprecated public String getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>string timestamp = 8 [deprecated = true];</code>
   * @return The bytes for timestamp.
   */
  @java.lang.Deprecated public ByteString
      getTimestampBytes() {
    return ByteString.copyFromUtf8(timestamp_);
  }
  /**
   * <code>string timestamp = 8 [deprecated = true];</code>
   * @param value
   *     The timestamp to set.
   */
  private void setTimestamp(
      String value) {
    value.getClass();
  
    timestamp_ = value;
  }
  /**
   * <code>string timestamp = 8 [deprecated = true];</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = getDefaultInstance().getTimestamp();
  }
  /**
   * <code>string timestamp = 8 [deprecated = true];</code>
   * @param value
   *     The bytes for timestamp to set.
   */
  private void setTimestampBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    timestamp_ = value.toStringUtf8();
    
  }

  public static Header parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Header parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Header parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Header parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Header parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Header parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Header parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Header parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Header parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Header parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Header parseFrom(CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Header parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static HeaderBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static HeaderBuilder newBuilder(Header prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code devicegateway.grpc.Header}
   */
  public static final class HeaderBuilder extends
      GeneratedMessageLite.Builder<
        Header, HeaderBuilder> implements
      MessageLiteOrBuilder {
    // Construct using devicegateway.grpc.Header.newBuilder()
    public HeaderBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string namespace = 1;</code>
     * @param value The namespace to set.
     */
    public final void setNamespace(
        String value) {
      copyOnWrite();
      instance.setNamespace(value);
    }

    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    public final void setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
    }

    /**
     * <code>string version = 6;</code>
     * @param value The version to set.
     */
    public final void setVersion(
        String value) {
      copyOnWrite();
      instance.setVersion(value);
    }

    /**
     * <code>string message_id = 4;</code>
     * @param value The messageId to set.
     */
    public final void setMessageId(
        String value) {
      copyOnWrite();
      instance.setMessageId(value);
    }

    /**
     * <code>string dialog_request_id = 5;</code>
     * @param value The dialogRequestId to set.
     */
    public final void setDialogRequestId(
        String value) {
      copyOnWrite();
      instance.setDialogRequestId(value);
    }

    /**
     * <code>string referrer_dialog_request_id = 7;</code>
     * @param value The referrerDialogRequestId to set.
     */
    public final void setReferrerDialogRequestId(
        String value) {
      copyOnWrite();
      instance.setReferrerDialogRequestId(value);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Header();
      }
      case NEW_BUILDER: {
        return new HeaderBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "namespace_",
            "name_",
            "messageId_",
            "dialogRequestId_",
            "version_",
            "referrerDialogRequestId_",
            "timestamp_",
          };
          String info =
              "\u0000\u0007\u0000\u0000\u0001\b\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0004" +
              "\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Header> parser = PARSER;
        if (parser == null) {
          synchronized (Header.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Header>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Header DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Header();
    GeneratedMessageLite.registerDefaultInstance(
      Header.class, DEFAULT_INSTANCE);
  }

  public static Header getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Header> PARSER;

  public static com.google.protobuf.Parser<Header> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
