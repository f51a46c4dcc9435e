/*
 * Lets a thread wait on the latch for metadata. Success stores the metadata in result.a and
 * releases the latch. Error only releases it, leaving result.a unchanged.
 */
package app.oauth;

import java.util.concurrent.CountDownLatch;

import mo.x_2;

public final class BlockingCallback implements OAuthMetadataClient.MetadataListener {
    public final x_2<ConfigurationMetadata>     result;
    public final CountDownLatch     latch;

    public BlockingCallback(x_2<ConfigurationMetadata> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override public final void onSuccess(ConfigurationMetadata metadata) {
        this.result.a = metadata;
        this.latch.countDown();
    }

    @Override public final void onError(Throwable t) {
        this.latch.countDown();
    }
}
