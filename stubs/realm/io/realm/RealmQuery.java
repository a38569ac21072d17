// Replaces io.realm.RealmQuery (realm-java 10) for the in-memory store. A query is a mutable
// builder: every filter returns this. Filters form a chain in which and() binds tighter than
// or() (as in Realm core), and beginGroup()/endGroup() bracket a chain that then counts as one
// filter; sort, distinct and limit apply after filtering, in call order.
// Field names may be dotted paths through links, lists and @LinkingObjects backlinks; a path
// that reaches several values matches when any of them does.
package io.realm;

import java.text.Collator;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private static final Collator COLLATOR = Collator.getInstance(Locale.US);

    final Realm realm;
    final RealmStore store;
    private final Supplier<? extends Collection<?>> source;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final ArrayDeque<List<List<Predicate<Object>>>> open = new ArrayDeque<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, RealmStore store, Supplier<? extends Collection<?>> source) {
        this.realm = realm;
        this.store = store;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> copy() {
        RealmQuery<E> copy = new RealmQuery<>(realm, store, source);
        copy.groups.clear();
        for (List<Predicate<Object>> group : groups) copy.groups.add(new ArrayList<>(group));
        copy.descriptors.addAll(descriptors);
        return copy;
    }

    // ---- filters ----

    /** The chain filters go into: that of the innermost open group, else the query's own. */
    private List<List<Predicate<Object>>> chain() {
        return open.isEmpty() ? groups : open.peek();
    }

    private static boolean matches(List<List<Predicate<Object>>> chain, Object row) {
        for (List<Predicate<Object>> group : chain) if (group.stream().allMatch(p -> p.test(row))) return true;
        return false;
    }

    private RealmQuery<E> where(String path, Predicate<Object> test) {
        chain().get(chain().size() - 1).add(object -> {
            for (Object value : values(object, path)) if (test.test(value)) return true;
            return false;
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return where(fieldName, v -> equal(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return where(fieldName, v -> v instanceof byte[] ? Arrays.equals((byte[]) v, value) : v == null && value == null);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !equal(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return where(fieldName, v -> !equal(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return where(fieldName, v -> {
            for (Integer value : values) if (equal(v, value)) return true;
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return where(fieldName, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return where(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return where(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return where(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return where(fieldName, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof Collection ? !((Collection<?>) v).isEmpty() : v instanceof byte[] && ((byte[]) v).length > 0);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        chain().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> chain = new ArrayList<>();
        chain.add(new ArrayList<>());
        open.push(chain);
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> chain = open.pop();
        chain().get(chain().size() - 1).add(row -> matches(chain, row));
        return this;
    }

    // ---- descriptors ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        descriptors.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort((a, b) -> {
                for (int i = 0; i < fieldNames.length; i++) {
                    int c = compare(first(a, fieldNames[i]), first(b, fieldNames[i]));
                    if (c != 0) return sortOrders[i] == Sort.DESCENDING ? -c : c;
                }
                return 0;
            });
            return sorted;
        });
        return this;
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        descriptors.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> out = new ArrayList<>();
            for (E row : rows) {
                List<Object> key = new ArrayList<>();
                key.add(first(row, fieldName));
                for (String name : remainingFieldNames) key.add(first(row, name));
                if (seen.add(key)) out.add(row);
            }
            return out;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        descriptors.add(rows -> rows.size() > limit ? new ArrayList<>(rows.subList(0, (int) limit)) : rows);
        return this;
    }

    // ---- results ----

    /** Evaluates the query against the current contents of its source. */
    @SuppressWarnings("unchecked")
    List<E> run() {
        // No thread check here: Realm throws IllegalStateException when a query is used on a
        // thread other than its Realm's, while this stub runs it on any thread under the store's
        // lock.
        if (store != null) store.lock.lock();
        try {
            List<E> rows = new ArrayList<>();
            for (Object row : source.get()) {
                if (row instanceof RealmObject && ((RealmObject) row).deleted) continue;
                if (matches(groups, row)) rows.add((E) row);
            }
            for (UnaryOperator<List<E>> descriptor : descriptors) rows = descriptor.apply(rows);
            return rows;
        } finally {
            if (store != null) store.lock.unlock();
        }
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, copy());
    }

    /** Loads like findAll(); the listeners added before the Looper runs get a first callback. */
    public RealmResults<E> findAllAsync() {
        // Unlike Realm, which runs this query in the background and throws IllegalStateException
        // on a thread without a Looper, the stub builds the results on the calling thread as
        // findAll does.
        RealmResults<E> results = findAll();
        results.post(true);
        return results;
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public E findFirstAsync() {
        // Gives the first row at once, or null when none matches, unlike Realm, whose
        // findFirstAsync never returns null but an object that stays unloaded until the background
        // query completes.
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    public Number max(String fieldName) {
        Number max = null;
        for (Object value : leaves(fieldName)) {
            if (value instanceof Number && (max == null || compare(value, max) > 0)) max = (Number) value;
        }
        return max == null ? null : integral(max) ? (Number) max.longValue() : (Number) max.doubleValue();
    }

    public Date maximumDate(String fieldName) {
        Date max = null;
        for (Object value : leaves(fieldName)) if (value instanceof Date && (max == null || max.before((Date) value))) max = (Date) value;
        return max;
    }

    public Number sum(String fieldName) {
        long whole = 0;
        double fraction = 0;
        boolean floating = false;
        for (Object value : leaves(fieldName)) {
            // Values that are not numbers are skipped here, unlike Realm, which throws
            // IllegalArgumentException when sum is asked of a field that is not numeric.
            if (!(value instanceof Number)) continue;
            if (integral((Number) value)) whole += ((Number) value).longValue();
            else {
                floating = true;
                fraction += ((Number) value).doubleValue();
            }
        }
        return floating ? (Number) (whole + fraction) : (Number) whole;
    }

    private List<Object> leaves(String fieldName) {
        List<Object> out = new ArrayList<>();
        for (E row : run()) out.addAll(values(row, fieldName));
        return out;
    }

    // ---- values ----

    /** The values a dotted path reaches from an object; lists and backlinks fan out. */
    static List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] steps = path.split("\\.");
        for (int i = 0; i < steps.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object item : current) {
                if (item == null || (item instanceof RealmObject && ((RealmObject) item).deleted)) continue;
                Object value = RealmStore.read(RealmStore.info(item.getClass()).field(steps[i]), item);
                if (i < steps.length - 1 && value instanceof Collection) next.addAll((Collection<?>) value);
                else next.add(value);
            }
            current = next;
        }
        return current;
    }

    private static Object first(Object row, String path) {
        List<Object> values = values(row, path);
        return values.isEmpty() ? null : values.get(0);
    }

    private static boolean integral(Number n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    private static Object plain(Object value) {
        return value instanceof Date ? (Object) ((Date) value).getTime() : value;
    }

    /** Equality with Int/Long/Double and Date/millisecond coercion. */
    static boolean equal(Object a, Object b) {
        a = plain(a);
        b = plain(b);
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        return Objects.equals(a, b);
    }

    /** Realm's sort order: null first, numbers and dates by value, strings by the en_US collation. */
    static int compare(Object a, Object b) {
        a = plain(a);
        b = plain(b);
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            Number x = (Number) a, y = (Number) b;
            return integral(x) && integral(y) ? Long.compare(x.longValue(), y.longValue()) : Double.compare(x.doubleValue(), y.doubleValue());
        }
        if (a instanceof String && b instanceof String) return COLLATOR.compare(a, b);
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return 0;
    }
}
