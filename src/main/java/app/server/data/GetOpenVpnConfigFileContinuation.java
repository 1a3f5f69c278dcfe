/*
 * Holds the suspended state of ServerRepository.getOpenVpnConfigFile between suspension points: a
 * saved value, the resume label, the last result and the owning repository.
 */
package app.server.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlelin.polaris.server.data.ServerRepository", f = "ServerRepository.kt", l = {130}, m = "getOpenVpnConfigFile")
public final class GetOpenVpnConfigFileContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ ServerRepository this$0;

    public GetOpenVpnConfigFileContinuation(ServerRepository serverRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = serverRepository;
    }

    // Stores the resumed result, sets the top bit of label, and calls getOpenVpnConfigFile again
    // with this object, which carries the stored result and label.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getOpenVpnConfigFile(null, this);
    }
}
