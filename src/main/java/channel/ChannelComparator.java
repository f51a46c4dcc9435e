/*
 * Orders entries by descending acquire priority, then by ascending timestamp. For example, acquire
 * 5 against 3 gives 3-5 = -2, so the entry with 5 comes first.
 */
package channel;

import java.util.Comparator;

public final class ChannelComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        AuthResult.Entry o1 = (AuthResult.Entry) obj;
        AuthResult.Entry o2 = (AuthResult.Entry) obj2;
        int i = o2.channel.priority.acquire - o1.channel.priority.acquire;
        if (i == 0) {
            i = (o1.timestamp > o2.timestamp ? 1 : (o1.timestamp == o2.timestamp ? 0 : -1));
        }
        return i;
    }
}
