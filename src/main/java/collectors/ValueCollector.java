package collectors;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector of a flow's values.
 */
public interface ValueCollector extends FlowCollector<Object> {
}
