/*
 * Implements one CosNaming naming context, including the NamingContextExt string and URL calls and
 * the extended rename, listing and listener calls, over bindings that the NamingDatabase stores
 * under this context's key. Each method that changes a binding does its check and its store update
 * under the context's own lock. It then queues the listener calls through tell(), outside that
 * lock. Instances are built only by activate(), which registers a forwarding servant and gives
 * this object the delegate of its reference. Server uses activate() for each stored context, and
 * new_context() uses it for each new one.
 */
package com.veltania.CosNaming;

import com.veltania.CosNaming.Database.Bind;
import com.veltania.CosNaming.OBNamingContextPackage.BindingUnion;
import com.veltania.CosNaming.OBNamingContextPackage.ExtendedBinding;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExtPackage.InvalidAddress;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;
import org.omg.PortableServer.DynamicImplementation;
import org.omg.PortableServer.POA;

/**
 * The servant of one naming context, served by the server's persistent POA under its ContextKey.
 * Its bindings are kept in the NamingDatabase. A compound name is passed on to the context that
 * its first component is bound to. The context's listeners are told of each change, in order, by
 * one thread, and a listener whose call fails with a system exception is dropped.
 */
final class NamingContext_impl extends _OBNamingContextImplBase
{
    /**
     * Shared by every context in the process, so notifications from all contexts run one at a time
     * in the order they were queued. The daemon flag keeps this thread from holding the JVM open
     * once the ORB is shut down.
     */
    private static final ExecutorService notifier_ = Executors.newSingleThreadExecutor(r ->
    {
        Thread t = new Thread(r, "listeners");
        t.setDaemon(true);
        return t;
    });

    private final POA poa_;
    private final NamingDatabase db_;
    /**
     * The ContextKey, which is used both as the POA object id and as the database key of this
     * context's bindings.
     */
    private final byte[] key_;
    /**
     * Holds the registered BindingListener references. Vector's own locking guards single calls,
     * and add_listener and remove_listener lock it for their check-then-change steps.
     */
    private final Vector listeners_ = new Vector();

    private NamingContext_impl(POA poa, NamingDatabase db, byte[] key)
    {
        poa_ = poa;
        db_ = db;
        key_ = key;
    }

    /**
     * Serves the context key in poa. JacORB's POA takes only PortableServer servants, so the one
     * activated hands each request on to this object, whose delegate is that of its reference.
     */
    static NamingContext_impl activate(POA poa, NamingDatabase db, byte[] key)
    {
        final NamingContext_impl nc = new NamingContext_impl(poa, db, key);
        try
        {
            // The object id is the context key, so under the persistent, user-id POA that Server
            // builds, the reference stays the same for the same key across restarts.
            poa.activate_object_with_id(key, new DynamicImplementation()
            {
                public void invoke(ServerRequest request)
                {
                    nc.invoke(request);
                }

                public String[] _all_interfaces(POA poa, byte[] id)
                {
                    return nc._ids();
                }
            });
            // Without this delegate, _orb(), _this-style calls and object_to_string on the context
            // would have no ORB binding. Server's object_to_string(rootContext) depends on it.
            nc._set_delegate(((ObjectImpl)poa.id_to_reference(key))._get_delegate());
        }
        catch(UserException ex)
        {
            // Any POA user exception, such as an id already active, is reported to the caller as a
            // CORBA INTERNAL system exception.
            throw new INTERNAL(ex.toString());
        }
        return nc;
    }

    private static int now()
    {
        // The binding timestamp is whole seconds since the epoch, narrowed to int. list_extended
        // returns it.
        return (int)(System.currentTimeMillis() / 1000);
    }

    private static NameComponent[] rest(NameComponent[] n)
    {
        // Drops the first component. For example, [a, b, c] gives [b, c]. Callers pass only names
        // with at least two components.
        return Arrays.copyOfRange(n, 1, n.length);
    }

    /**
     * The binding of n[0] here, or null if it has none.
     */
    private Bind lookup(NameComponent[] n)
        throws InvalidName
    {
        // An empty name is invalid for every operation that reaches here, including resolve, bind
        // and unbind.
        if(n.length == 0)
        {
            throw new InvalidName();
        }
        return db_.find(key_, n[0]);
    }

    private Bind find(NameComponent[] n)
        throws NotFound, InvalidName
    {
        Bind b = lookup(n);
        if(b == null)
        {
            throw new NotFound(NotFoundReason.missing_node, n);
        }
        return b;
    }

    /**
     * The context n[0] is bound to, which resolves the rest of n.
     */
    private NamingContext next(NameComponent[] n)
        throws NotFound, InvalidName
    {
        Bind b = find(n);
        // A name that goes through an object binding, as in "obj/x", fails with not_context and
        // the whole remaining name, rather than being passed on.
        if(b.type.discriminator() != BindingType.ncontext)
        {
            throw new NotFound(NotFoundReason.not_context, n);
        }
        return b.type.nc();
    }

    /**
     * Hands the call to each listener on the notifier thread.
     */
    private void tell(Consumer<BindingListener> call)
    {
        // The listeners are snapshotted now, so a listener added after this change is not told of
        // it, even if the queued task runs later.
        Object[] listeners = listeners_.toArray();
        notifier_.execute(() ->
        {
            for(int i = 0; i < listeners.length; i++)
            {
                try
                {
                    call.accept((BindingListener)listeners[i]);
                }
                catch(SystemException ex)
                {
                    // Only system exceptions, for example an unreachable listener, drop a
                    // listener. It is removed from the live list, so later changes skip it.
                    listeners_.removeElement(listeners[i]);
                }
            }
        });
    }

    /**
     * Binds n[0] here to u. An existing binding is replaced for a rebind of the same type;
     * otherwise it raises AlreadyBound, or for a rebind NotFound (not_object or not_context).
     */
    private void add(NameComponent[] n, BindingUnion u, boolean rebind)
        throws NotFound, AlreadyBound, InvalidName
    {
        Bind old;
        synchronized(this)
        {
            // The lookup, the type check and the store update are under one lock, so two binds of
            // the same name cannot both see it as free.
            old = lookup(n);
            if(old != null && !rebind)
            {
                throw new AlreadyBound();
            }
            // A rebind must keep the kind of binding. Rebinding an object over a context gives
            // not_object, and a context over an object gives not_context.
            if(old != null && old.type.discriminator() != u.discriminator())
            {
                throw new NotFound(u.discriminator() == BindingType.nobject ?
                                   NotFoundReason.not_object : NotFoundReason.not_context, n);
            }
            // The stored name is only the first component, because the callers have already passed
            // compound names on to the next context.
            db_.bind(new Bind(rebind, key_, new NameComponent[] { n[0] }, u, now()));
        }

        // Listeners get the same component as both the old and the new id for a replaced binding.
        // rename is the only caller that passes two different ids.
        final NameComponent id = n[0];
        if(u.discriminator() == BindingType.ncontext)
        {
            // Whether a listener sees an add or a change depends on whether a binding existed when
            // the lock was held, not on the rebind flag.
            tell(old == null ? l -> l.context_added(this, u.nc(), id)
                             : l -> l.context_changed(this, u.nc(), id, id));
        }
        else
        {
            tell(old == null ? l -> l.object_added(this, u.obj(), id)
                             : l -> l.object_changed(this, u.obj(), id, id));
        }
    }

    // ----------------------------------------------------------------------
    // CosNaming::NamingContext
    // ----------------------------------------------------------------------

    public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        // For "a/b/c", context a handles ["b", "c"], and that context then hands ["c"] on to b, so
        // the binding is made in the last context.
        if(n.length > 1)
        {
            next(n).bind(rest(n), obj);
            return;
        }
        BindingUnion u = new BindingUnion();
        u.obj(obj);
        add(n, u, false);
    }

    public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
        throws NotFound, CannotProceed, InvalidName
    {
        if(n.length > 1)
        {
            next(n).rebind(rest(n), obj);
            return;
        }
        BindingUnion u = new BindingUnion();
        u.obj(obj);
        try
        {
            // With rebind set, add never raises AlreadyBound, so the catch only satisfies the
            // compiler.
            add(n, u, true);
        }
        catch(AlreadyBound ex)
        {
            throw new INTERNAL(); // a rebind replaces
        }
    }

    public void bind_context(NameComponent[] n, NamingContext nc)
        throws NotFound, CannotProceed, InvalidName, AlreadyBound
    {
        if(n.length > 1)
        {
            next(n).bind_context(rest(n), nc);
            return;
        }
        BindingUnion u = new BindingUnion();
        u.nc(nc);
        add(n, u, false);
    }

    public void rebind_context(NameComponent[] n, NamingContext nc)
        throws NotFound, CannotProceed, InvalidName
    {
        if(n.length > 1)
        {
            next(n).rebind_context(rest(n), nc);
            return;
        }
        BindingUnion u = new BindingUnion();
        u.nc(nc);
        try
        {
            add(n, u, true);
        }
        catch(AlreadyBound ex)
        {
            throw new INTERNAL(); // a rebind replaces
        }
    }

    public org.omg.CORBA.Object resolve(NameComponent[] n)
        throws NotFound, CannotProceed, InvalidName
    {
        if(n.length > 1)
        {
            return next(n).resolve(rest(n));
        }
        Bind b = find(n);
        // A compound name resolves here only after each earlier component has led to a context
        // through next().
        return b.type.discriminator() == BindingType.ncontext ? b.type.nc() : b.type.obj();
    }

    public void unbind(NameComponent[] n)
        throws NotFound, CannotProceed, InvalidName
    {
        if(n.length > 1)
        {
            next(n).unbind(rest(n));
            return;
        }
        Bind b;
        // The find and the unbind share a lock, so a concurrent unbind of the same name makes one
        // of the two calls raise NotFound.
        synchronized(this)
        {
            b = find(n);
            db_.unbind(key_, n[0]);
        }

        final NameComponent id = n[0];
        tell(b.type.discriminator() == BindingType.ncontext ? l -> l.context_removed(this, id)
                                                            : l -> l.object_removed(this, id));
    }

    /**
     * A new, empty context in this server, bound nowhere.
     */
    public NamingContext new_context()
    {
        // A random UUID's text, as ASCII bytes, gives the new context a fresh key. The store entry
        // is created before activation, so the servant never runs without its bindings table.
        byte[] key = UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII);
        db_.create(key);
        return activate(poa_, db_, key);
    }

    public NamingContext bind_new_context(NameComponent[] n)
        throws NotFound, AlreadyBound, CannotProceed, InvalidName
    {
        if(n.length > 1)
        {
            return next(n).bind_new_context(rest(n));
        }
        // The lock is reentrant, and bind_context takes it again through add, so no other change
        // can claim the name between this check and the bind.
        synchronized(this)
        {
            // Checked first, so that no context is made for a name already bound
            if(lookup(n) != null)
            {
                throw new AlreadyBound();
            }
            NamingContext nc = new_context();
            bind_context(n, nc);
            return nc;
        }
    }

    /**
     * Destroys this context, which must have no bindings. Its reference, and any binding of it,
     * then denote an object that no longer exists.
     */
    public synchronized void destroy()
        throws NotEmpty
    {
        // Bindings to other contexts count too, so a context that holds subcontexts cannot be
        // destroyed until they are unbound.
        if(db_.bindings(key_).length > 0)
        {
            throw new NotEmpty();
        }
        db_.destroy(key_);
        try
        {
            // The object id is deactivated after the store entry goes, so later calls on the old
            // reference fail at the POA rather than reaching an emptied context.
            poa_.deactivate_object(key_);
        }
        catch(UserException ex)
        {
            throw new INTERNAL(ex.toString());
        }
    }

    /**
     * The first how_many bindings in bl; the rest, if any, through an iterator in bi.
     */
    public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
    {
        // The list is a snapshot taken when the call runs. The iterator serves later entries from
        // this copy, not from the store.
        Bind[] all = db_.bindings(key_);
        Binding[] bindings = new Binding[all.length];
        for(int i = 0; i < all.length; i++)
        {
            bindings[i] = new Binding(all[i].name, all[i].type.discriminator());
        }

        // how_many is an IDL unsigned long
        int n = (int)Math.min(bindings.length, how_many & 0xffffffffL);
        // Masking makes a negative int count as its unsigned value. For example, -1 becomes
        // 4294967295, so every binding goes into bl. A how_many of 0 returns an empty bl and puts
        // every binding in the iterator.
        bl.value = Arrays.copyOfRange(bindings, 0, n);
        bi.value = null;
        if(n < bindings.length)
        {
            // The iterator is served by the parent of the contexts' POA, and bi stays null when bl
            // already holds every binding.
            BindingIterator_impl it = new BindingIterator_impl
                (poa_.the_parent(), Arrays.copyOfRange(bindings, n, bindings.length));
            bi.value = it._this(_orb());
        }
    }

    // ----------------------------------------------------------------------
    // CosNaming::NamingContextExt
    // ----------------------------------------------------------------------

    private static void escape(StringBuilder s, String str)
    {
        for(int i = 0; i < str.length(); i++)
        {
            char c = str.charAt(i);
            // Each '/', '.' or '\' is preceded by '\'. For example, id "a.b" gives "a\.b", so
            // to_name reads it back as one id.
            if(c == '/' || c == '.' || c == '\\')
            {
                s.append('\\');
            }
            s.append(c);
        }
    }

    /**
     * The stringified name: components separated by '/', id and kind by '.', and '\' before each
     * of these characters in an id or kind.
     */
    public String to_string(NameComponent[] n)
        throws InvalidName
    {
        if(n.length == 0)
        {
            throw new InvalidName();
        }
        StringBuilder s = new StringBuilder();
        for(int i = 0; i < n.length; i++)
        {
            if(i > 0)
            {
                s.append('/');
            }
            escape(s, n[i].id);
            // The '.' and kind are written when the kind is non-empty, or when the id is empty so
            // that the component is not blank. For example, ("x","k") gives "x.k", ("x","") gives
            // "x", and ("","") gives ".".
            if(n[i].kind.length() > 0 || n[i].id.length() == 0)
            {
                s.append('.');
                escape(s, n[i].kind);
            }
        }
        return s.toString();
    }

    public NameComponent[] to_name(String sn)
        throws InvalidName
    {
        Vector components = new Vector();
        StringBuilder id = new StringBuilder();
        StringBuilder kind = null;
        // The loop runs one step past the end, so the last component is flushed by the same code
        // as an inner '/'.
        for(int i = 0; i <= sn.length(); i++)
        {
            // A sentinel '/' at the end means that "" and a trailing "a/" both end with an empty
            // component and are rejected.
            char c = i < sn.length() ? sn.charAt(i) : '/';
            if(c == '/')
            {
                // An empty component, as in "a//b", is invalid; "." is an empty id and kind
                if(id.length() == 0 && kind == null)
                {
                    throw new InvalidName();
                }
                components.addElement(new NameComponent
                    (id.toString(), kind == null ? "" : kind.toString()));
                id = new StringBuilder();
                kind = null;
            }
            else if(c == '.')
            {
                // A second unescaped '.' in one component, as in "a.b.c", is invalid.
                if(kind != null)
                {
                    throw new InvalidName();
                }
                kind = new StringBuilder();
            }
            else
            {
                if(c == '\\')
                {
                    // A '\' must be followed by a character, which is then taken literally. A
                    // trailing '\' is invalid.
                    if(++i == sn.length())
                    {
                        throw new InvalidName();
                    }
                    c = sn.charAt(i);
                }
                (kind == null ? id : kind).append(c);
            }
        }
        return (NameComponent[])components.toArray(new NameComponent[components.size()]);
    }

    /**
     * A corbaname URL for the name sn at the address addr, with the characters that a URL does
     * not allow escaped as %hh.
     */
    public String to_url(String addr, String sn)
        throws InvalidAddress, InvalidName
    {
        // The -1 limit keeps empty pieces, so "iiop:h," yields a final "" that fails the prefix
        // check.
        String[] addrs = addr.split(",", -1);
        for(int i = 0; i < addrs.length; i++)
        {
            if(!addrs[i].startsWith(":") && !addrs[i].startsWith("iiop:") &&
               !addrs[i].startsWith("rir:"))
            {
                throw new InvalidAddress();
            }
        }
        // The name is parsed only to check it. The URL is built from the original string.
        to_name(sn);

        StringBuilder url = new StringBuilder("corbaname:" + addr + "#");
        byte[] octets = sn.getBytes(StandardCharsets.UTF_8);
        for(int i = 0; i < octets.length; i++)
        {
            // The string is escaped byte by byte as UTF-8, so a non-ASCII character becomes
            // several %hh groups.
            char c = (char)(octets[i] & 0xff);
            if((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') ||
               ";/:?@&=+$,-_.!~*'()".indexOf(c) >= 0)
            {
                url.append(c);
            }
            else
            {
                url.append('%').append(Converter.octetsToAscii(new byte[] { octets[i] }, 1));
            }
        }
        return url.toString();
    }

    public org.omg.CORBA.Object resolve_str(String n)
        throws NotFound, CannotProceed, InvalidName
    {
        return resolve(to_name(n));
    }

    // ----------------------------------------------------------------------
    // OBNamingContext
    // ----------------------------------------------------------------------

    /**
     * Renames a binding within its context: both names must lead through the same first
     * component, or be simple names here.
     */
    public void rename(NameComponent[] n, NameComponent[] new_name)
        throws NotFound, AlreadyBound, CannotProceed, InvalidName
    {
        if(new_name.length == 0)
        {
            throw new InvalidName();
        }
        // The two names must agree on their first component's id and kind. The call then recurses
        // one context deeper, so a rename never moves a binding between contexts.
        if(n.length > 1 && new_name.length > 1 &&
           n[0].id.equals(new_name[0].id) && n[0].kind.equals(new_name[0].kind))
        {
            OBNamingContextHelper.narrow(next(n)).rename(rest(n), rest(new_name));
            return;
        }
        // A compound name that does not share its first component with the other, or that is
        // paired with a simple name, cannot be handled here.
        if(n.length > 1 || new_name.length > 1)
        {
            throw new CannotProceed(this, n);
        }

        Bind b;
        synchronized(this)
        {
            b = find(n);
            // A rename to the same name finds itself and raises AlreadyBound.
            if(lookup(new_name) != null)
            {
                throw new AlreadyBound();
            }
            // The binding is stored again under the new name with the current time. It keeps its
            // type and target, and the rebind flag is false.
            db_.unbind(key_, n[0]);
            db_.bind(new Bind(false, key_, new NameComponent[] { new_name[0] }, b.type, now()));
        }

        final NameComponent oldId = n[0];
        final NameComponent id = new_name[0];
        tell(b.type.discriminator() == BindingType.ncontext
             ? l -> l.context_changed(this, b.type.nc(), oldId, id)
             : l -> l.object_changed(this, b.type.obj(), oldId, id));
    }

    public ExtendedBinding[] list_extended()
    {
        Bind[] all = db_.bindings(key_);
        ExtendedBinding[] bindings = new ExtendedBinding[all.length];
        for(int i = 0; i < all.length; i++)
        {
            // The type is the full union, unlike list(), which keeps only the discriminator, so
            // the target travels with the name and timestamp.
            bindings[i] = new ExtendedBinding(all[i].name, all[i].type, all[i].timestamp);
        }
        return bindings;
    }

    /**
     * Registers the listener of this context's changes; false if it was registered already.
     */
    public boolean add_listener(BindingListener listener)
    {
        synchronized(listeners_)
        {
            // Duplicates are found by _is_equivalent, so two references to the same listener
            // object count as one registration.
            if(indexOf(listener) >= 0)
            {
                return false;
            }
            listeners_.addElement(listener);
            return true;
        }
    }

    public boolean remove_listener(BindingListener listener)
    {
        synchronized(listeners_)
        {
            int i = indexOf(listener);
            if(i < 0)
            {
                return false;
            }
            listeners_.removeElementAt(i);
            return true;
        }
    }

    private int indexOf(BindingListener listener)
    {
        for(int i = 0; i < listeners_.size(); i++)
        {
            if(listener._is_equivalent((BindingListener)listeners_.elementAt(i)))
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * Whether any listener is told of this context's changes.
     */
    public boolean callbacks_active()
    {
        // The result is true while at least one listener remains. tell() drops a listener after a
        // failing call, so this can turn false without remove_listener.
        return !listeners_.isEmpty();
    }
}
