package proto;

import com.google.protobuf.MessageLiteOrBuilder;

import devicegateway.grpc.Header;

/** The read side of a gateway directive, as protoc generates it for `Directive`. */
public interface DirectiveOrBuilder extends MessageLiteOrBuilder {
    Header getHeader();

    String getPayload();
}
