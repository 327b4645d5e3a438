package com.veltania.CosNaming;

import com.veltania.CosNaming.Database.Bind;
import com.veltania.CosNaming.Database.BindHelper;
import com.veltania.CosNaming.Database.Create;
import com.veltania.CosNaming.Database.CreateHelper;
import com.veltania.CosNaming.Database.Destroy;
import com.veltania.CosNaming.Database.DestroyHelper;
import com.veltania.CosNaming.Database.Info;
import com.veltania.CosNaming.Database.InfoHelper;
import com.veltania.CosNaming.Database.Unbind;
import com.veltania.CosNaming.Database.UnbindHelper;
import com.veltania.CosNaming.Database.Version;
import com.veltania.CosNaming.Database.VersionHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.UserException;
import org.omg.CosNaming.NameComponent;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;

/**
 * The naming server's store: its contexts and their bindings, kept in memory and in a journal
 * file. Each change is appended to the journal as one of the Database records, an Any encoded by
 * the ORB's CDR Codec behind its length. Opening the journal replays its records; updateJournal
 * rewrites it from the current state, so that it no longer holds what later records undid.
 */
final class NamingDatabase
{
    /**
     * Written as the first record of every journal. Replay refuses any Version record that
     * differs.
     */
    static final String version = "1.0";

    private final ORB orb_;
    private final Codec codec_;
    private final File file_;
    private DataOutputStream out_;
    private Info info_;

    // Contexts by key, in the order they were created, and the bindings of each by id and kind
    private final Map<ByteBuffer, Create> contexts_ = new LinkedHashMap<>();
    /**
     * Keys are wrapped in ByteBuffer because arrays compare by identity while ByteBuffer compares
     * contents.
     */
    private final Map<ByteBuffer, Map<List<String>, Bind>> bindings_ = new HashMap<>();

    NamingDatabase(ORB orb, String file)
        throws IOException
    {
        orb_ = orb;
        try
        {
            // Records must be decoded with the same encoding, CDR encapsulation 1.2, that they
            // were written with.
            codec_ = CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"))
                .create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte)1, (byte)2));
        }
        catch(UserException ex)
        {
            throw new IOException("no CDR codec: " + ex);
        }

        file_ = new File(file);
        if(file_.exists())
        {
            try(DataInputStream in = new DataInputStream(
                    new BufferedInputStream(new FileInputStream(file_))))
            {
                while(true)
                {
                    byte[] data;
                    try
                    {
                        // Each record is a 4-byte big-endian length followed by that many bytes.
                        // End of file at a length ends the replay. End of file inside a record is
                        // thrown from readFully as an IOException.
                        data = new byte[in.readInt()];
                    }
                    catch(EOFException ex)
                    {
                        break;
                    }
                    in.readFully(data);
                    Any any = codec_.decode(data);
                    if(any.type().equivalent(VersionHelper.type()) &&
                       !VersionHelper.extract(any).ver.equals(version))
                    {
                        throw new IOException(file + ": journal version is not " + version);
                    }
                    apply(any);
                }
            }
            catch(UserException ex)
            {
                throw new IOException(file + ": damaged record: " + ex);
            }
        }

        out_ = open();
        // A new or empty journal gets the Version record first. A replayed journal is only
        // appended to.
        if(file_.length() == 0)
        {
            Any any = orb_.create_any();
            VersionHelper.insert(any, new Version(version));
            record(any);
        }
    }

    /**
     * The CDR Codec the journal's records are encoded with.
     */
    Codec codec()
    {
        return codec_;
    }

    private DataOutputStream open()
        throws IOException
    {
        // Append mode, so new records follow what was replayed.
        return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file_, true)));
    }

    private static ByteBuffer key(byte[] key)
    {
        // wrap shares the array, so a key's bytes must not change while it is in a map.
        return ByteBuffer.wrap(key);
    }

    private static List<String> name(NameComponent n)
    {
        // Bindings are keyed by id and kind together, so "a" and "a.k" are separate names.
        return List.of(n.id, n.kind);
    }

    private void write(DataOutputStream out, Any any)
        throws IOException
    {
        try
        {
            byte[] data = codec_.encode(any);
            out.writeInt(data.length);
            out.write(data);
        }
        catch(UserException ex)
        {
            throw new IOException("cannot encode record: " + ex);
        }
    }

    /**
     * Appends the record to the journal, then applies it to the state; a record that cannot be
     * written changes nothing.
     */
    private void record(Any any)
    {
        // Written and flushed before being applied, so the state never holds a change the journal
        // lacks. A failed write raises PERSIST_STORE before apply.
        try
        {
            write(out_, any);
            out_.flush();
        }
        catch(IOException ex)
        {
            throw new PERSIST_STORE(file_ + ": " + ex.getMessage());
        }
        apply(any);
    }

    /**
     * Applies a record to the state; the Version record changes nothing.
     */
    private void apply(Any any)
    {
        if(any.type().equivalent(BindHelper.type()))
        {
            Bind b = BindHelper.extract(any);
            // Only name[0] is used. The context must already exist here and for Unbind, or get
            // returns null.
            bindings_.get(key(b.key)).put(name(b.name[0]), b);
        }
        else if(any.type().equivalent(UnbindHelper.type()))
        {
            Unbind u = UnbindHelper.extract(any);
            bindings_.get(key(u.key)).remove(name(u.name[0]));
        }
        else if(any.type().equivalent(CreateHelper.type()))
        {
            Create c = CreateHelper.extract(any);
            contexts_.put(key(c.key), c);
            // Creating a key again starts it with no bindings.
            bindings_.put(key(c.key), new LinkedHashMap<>());
        }
        else if(any.type().equivalent(DestroyHelper.type()))
        {
            Destroy d = DestroyHelper.extract(any);
            contexts_.remove(key(d.key));
            bindings_.remove(key(d.key));
        }
        else if(any.type().equivalent(InfoHelper.type()))
        {
            info_ = InfoHelper.extract(any);
        }
    }

    // ----------------------------------------------------------------------
    // The state, and the changes the server records
    // ----------------------------------------------------------------------

    /**
     * The host and port the references were made for, or null before the server recorded them.
     */
    synchronized Info info()
    {
        return info_;
    }

    synchronized void info(Info info)
    {
        Any any = orb_.create_any();
        InfoHelper.insert(any, info);
        record(any);
    }

    synchronized byte[][] contexts()
    {
        byte[][] keys = new byte[contexts_.size()][];
        int i = 0;
        for(Create c : contexts_.values())
        {
            keys[i++] = c.key;
        }
        return keys;
    }

    /**
     * The bindings of the context, in the order they were made, or null if there is no such
     * context.
     */
    synchronized Bind[] bindings(byte[] key)
    {
        Map<List<String>, Bind> m = bindings_.get(key(key));
        // A copy, so callers cannot change the stored bindings.
        return m == null ? null : m.values().toArray(new Bind[m.size()]);
    }

    /**
     * The binding of the name in the context, or null if it has none.
     */
    synchronized Bind find(byte[] key, NameComponent n)
    {
        // The context must exist, or get returns null before the lookup.
        return bindings_.get(key(key)).get(name(n));
    }

    synchronized void create(byte[] key)
    {
        Any any = orb_.create_any();
        // Creation time in whole seconds since the epoch.
        CreateHelper.insert(any, new Create(key, (int)(System.currentTimeMillis() / 1000)));
        record(any);
    }

    synchronized void destroy(byte[] key)
    {
        Any any = orb_.create_any();
        DestroyHelper.insert(any, new Destroy(key));
        record(any);
    }

    /**
     * Adds the binding of b.name[0] to the context b.key, or replaces the one it has.
     */
    synchronized void bind(Bind b)
    {
        Any any = orb_.create_any();
        BindHelper.insert(any, b);
        record(any);
    }

    synchronized void unbind(byte[] key, NameComponent n)
    {
        Any any = orb_.create_any();
        UnbindHelper.insert(any, new Unbind(key, new NameComponent[] { n }));
        record(any);
    }

    /**
     * Rewrites the journal from the current state: the version, the host and port, each context
     * and then each binding. The new journal replaces the old one only once it is complete.
     */
    synchronized void updateJournal()
    {
        File tmp = new File(file_.getPath() + ".tmp");
        try
        {
            try(DataOutputStream out = new DataOutputStream(
                    new BufferedOutputStream(new FileOutputStream(tmp))))
            {
                // One Any serves every record. Each insert replaces both its value and its type.
                Any any = orb_.create_any();
                VersionHelper.insert(any, new Version(version));
                write(out, any);
                if(info_ != null)
                {
                    InfoHelper.insert(any, info_);
                    write(out, any);
                }
                // All Create records go before any Bind, because replaying a Bind needs its
                // context's map to exist already.
                for(Create c : contexts_.values())
                {
                    CreateHelper.insert(any, c);
                    write(out, any);
                }
                for(Create c : contexts_.values())
                {
                    for(Bind b : bindings_.get(key(c.key)).values())
                    {
                        BindHelper.insert(any, b);
                        write(out, any);
                    }
                }
            }
            // The append stream is closed before the replace and reopened on the new file, so
            // later records go after the rewritten state.
            out_.close();
            Files.move(tmp.toPath(), file_.toPath(), StandardCopyOption.REPLACE_EXISTING);
            out_ = open();
        }
        catch(IOException ex)
        {
            throw new PERSIST_STORE(file_ + ": " + ex.getMessage());
        }
    }
}
