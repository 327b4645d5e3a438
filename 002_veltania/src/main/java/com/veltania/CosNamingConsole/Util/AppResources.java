/*
 * Supplies the console's English interface texts as a list resource bundle. These cover button
 * labels, menu labels with their mnemonic and accelerator characters, window and dialog titles,
 * tooltips, table column headers, error and confirmation messages, and the command-line usage
 * text. Every value is stored under a String key and is either a String or a Character object.
 * getContents hands the whole table to ListResourceBundle, which builds its lookup map the first
 * time a key is requested. Key strings passed by PingWindow and WindowFactory, such as
 * StopButtonKey and PingWindowTitleKey, appear here, and the "ID" text under TableIdKey matches
 * the column header that BindingTable looks up.
 */
package com.veltania.CosNamingConsole.Util;

import java.util.ListResourceBundle;

/**
 * Public, with a public no-argument constructor, because ResourceBundle.getBundle creates it by
 * name through reflection. A subclass named with a locale suffix, such as AppResources_de, would
 * be chosen for that locale and would fall back to these entries for any key it leaves out, so new
 * keys should be added here first.
 */
public class AppResources extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this rather than application code. While it builds the lookup map,
     * a key that appears twice replaces the earlier entry without any error, so every key in the
     * table must be unique or the first definition is silently lost.
     */
    public Object[][] getContents()
    {
        // Returns the array itself on every call, not a copy; ListResourceBundle reads it once per
        // bundle instance into a cached map, so changing contents_ after the first lookup leaves
        // that bundle unchanged. Entries whose key ends in MnemKey or AccelKey hold Character
        // objects, so getString on them throws ClassCastException and they must be read with
        // getObject.
        return contents_;
    }

    /**
     * Each inner array is one key/value pair, key first, and labels with keyboard hints share one
     * naming scheme, e.g. CopyKey "Copy", CopyMnemKey 'C' and CopyAccelKey 'C'. Not every label
     * has both hints: RenameKey has neither and OpenKey has only a mnemonic, so asking for
     * RenameMnemKey throws MissingResourceException unless a parent bundle supplies it. Messages
     * containing {0} use java.text.MessageFormat placeholder syntax, so FileNotFoundKey formatted
     * with a.txt gives "File a.txt does not exist."; in such a pattern a single quote starts
     * literal text, so an apostrophe would need to be written twice.
     */
    static final Object[][] contents_ =
    {
        // Standard buttons
        { "OkButtonKey", "OK" },
        { "CancelButtonKey", "Cancel" },
        { "CloseButtonKey", "Close" },
        { "StopButtonKey", "Stop" },
        { "ContButtonKey", "Continue" },
        { "ClearButtonKey", "Clear" },
        { "BrowseButtonKey", "Browse..." },
        
        // Buttons with mnemonics
        { "NewIconButtonKey", "New Type..." },
        { "NewIconButtonMnemKey", new Character('N') },
        { "NewIconButtonAccelKey", new Character((char)0) },
        { "EditIconButtonKey", "Edit..." },
        { "EditIconButtonMnemKey", new Character('E') },
        { "EditIconButtonAccelKey", new Character((char)0) },
        { "RemoveIconButtonKey", "Remove" },
        { "RemoveIconButtonMnemKey", new Character('R') },
        { "RemoveIconButtonAccelKey", new Character((char)0) },

        // Title
        { "TopWindowTitleKey", "ORBacus Names Console" },

        // Dialog titles
        { "LoadContextTitleKey", "Load Context" },
        { "SaveContextTitleKey", "Save Context" },
        { "SaveIORTitleKey", "Save IOR to File" },
        { "EnterIORTitleKey", "Enter IOR" },
        { "IORFileTitleKey", "Load IOR" },
        { "TrimTitleKey", "Name Conflict" },
        { "ErrorTitleKey", "Error" },
        { "ConfirmTitleKey", "Confirm" },

        // ToolTips
        { "ToolbarUpKey", "Up One Level" },
        { "ToolbarCutKey", "Cut" },
        { "ToolbarCopyKey", "Copy" },
        { "ToolbarPasteKey", "Paste" },
        { "ToolbarDeleteKey", "Delete" },
        { "ToolbarShowListKey", "Show Simple List" },
        { "ToolbarShowDetailsKey", "Show Details" },
        { "ToolbarRefreshKey", "Refresh" },

        // Table column names
        { "TableIdKey", "ID" },
        { "TableKindKey", "Kind" },
        { "TableTimeKey", "Modified" },

        //
        // Miscellaneous
        //
        { "AllContextsKey", "All Contexts" },
        { "ContentsOfKey", "Contents of" },
        { "InvalidObjectKey", "Invalid object reference" },

        //
        // Error messages 
        //
        { "FileNotFoundKey", "File {0} does not exist." },
        { "FileErrorKey", "I/O error occurred accessing file {0}." },
        { "FileExistsKey", "File {0} already exists. Overwrite?" },
        { "Trim1Key", "This name has leading or trailing spaces." },
        { "Trim2Key", "Remove these spaces before proceeding?" },
        { "NotEmptyKey", "Are you sure you want to delete context\n{0} and all of its contents?" },
        { "SwitchErrorKey", "Cannot contact this NamingContext." },
        { "QuitKey", "Do you really want to quit?"},

        // 
        // Menu Labels
        //

        // Top-level Menus
        { "FileMenuKey", "File" },
        { "FileMenuMnemKey", new Character('F') },
        { "FileMenuAccelKey", new Character((char)0) },

        { "EditMenuKey", "Edit" },
        { "EditMenuMnemKey", new Character('E') },
        { "EditMenuAccelKey", new Character((char)0) },

        { "ViewMenuKey", "View" },
        { "ViewMenuMnemKey", new Character('V') },
        { "ViewMenuAccelKey", new Character((char)0) },

        { "ToolsMenuKey", "Tools" },
        { "ToolsMenuMnemKey", new Character('T') },
        { "ToolsMenuAccelKey", new Character((char)0) },

        // File menu
        { "NewWindowKey", "New Window" },
        { "NewWindowMnemKey", new Character('N') },
        { "NewWindowAccelKey", new Character((char)0) },

        { "SwitchRootKey", "Switch Root Context..." },
        { "SwitchRootMnemKey", new Character('R') },
        { "SwitchRootAccelKey", new Character((char)0) },

        { "LoadContextKey", "Load Context..." },
        { "LoadContextMnemKey", new Character('L') },
        { "LoadContextAccelKey", new Character('L') },

        { "SaveContextAsKey", "Save Context As..." },
        { "SaveContextAsMnemKey", new Character('S') },
        { "SaveContextAsAccelKey", new Character('S') },

        // Edit menu
        { "NewContextKey", "New Context" },
        { "NewContextMnemKey", new Character('N') },
        { "NewContextAccelKey", new Character('N') },

        { "NewBindingKey", "New Binding" },
        { "NewBindingMnemKey", new Character('B') },
        { "NewBindingAccelKey", new Character('B') },

        { "DeleteKey", "Delete" },
        { "DeleteMnemKey", new Character('D') },
        { "DeleteAccelKey", new Character((char)127) }, // DEL

        { "LinkKey", "Link" },
        { "LinkMnemKey", new Character('L') },
        { "LinkAccelKey", new Character((char)0) },

        { "UnlinkKey", "Unlink" },
        { "UnlinkMnemKey", new Character('U') },
        { "UnlinkAccelKey", new Character((char)0) },

        { "ChangeIdKey", "Change ID" },
        { "ChangeIdMnemKey", new Character('I') },
        { "ChangeIdAccelKey", new Character((char)0) },

        { "ChangeKindKey", "Change Kind" },
        { "ChangeKindMnemKey", new Character('K') },
        { "ChangeKindAccelKey", new Character((char)0) },

        { "ChangeIORKey", "Change IOR..." },
        { "ChangeIORMnemKey", new Character('O') },
        { "ChangeIORAccelKey", new Character((char)0) },

        { "RenameKey", "Rename" },

        { "SaveIORKey", "Save IOR to File..." },
        { "SaveIORMnemKey", new Character('F') },
        { "SaveIORAccelKey", new Character('F') },

        { "CloseWindowKey", "Close Window" },
        { "CloseWindowMnemKey", new Character((char)0) },
        { "CloseWindowAccelKey", new Character((char)0) },

        { "ExitKey", "Exit" },
        { "ExitMnemKey", new Character('x') },
        { "ExitAccelKey", new Character('Q') },

        // File menu
        { "OpenKey", "Open Context" },
        { "OpenMnemKey", new Character('O') },

        // Edit menu
        { "CutKey", "Cut" },
        { "CutMnemKey", new Character('t') },
        { "CutAccelKey", new Character('X') },

        { "CopyKey", "Copy" },
        { "CopyMnemKey", new Character('C') },
        { "CopyAccelKey", new Character('C') },

        { "PasteKey", "Paste" },
        { "PasteMnemKey", new Character('P') },
        { "PasteAccelKey", new Character('V') },

        { "SelectAllKey", "Select all" },
        { "SelectAllMnemKey", new Character('A') },
        { "SelectAllAccelKey", new Character('A') },

        { "InvertSelectionKey", "Invert Selection" },
        { "InvertSelectionMnemKey", new Character('S') },
        { "InvertSelectionAccelKey", new Character((char)0) },

        // View menu
        { "ToggleToolBarKey", "Toolbar" },
        { "ToggleToolBarMnemKey", new Character('T') },
        { "ToggleToolBarAccelKey", new Character((char)0) },

        { "ToggleStatusBarKey", "Statusbar" },
        { "ToggleStatusBarMnemKey", new Character('S') },
        { "ToggleStatusBarAccelKey", new Character((char)0) },

        { "ToggleErrorWindowKey", "Error Window" },
        { "ToggleErrorWindowMnemKey", new Character('E') },
        { "ToggleErrorWindowAccelKey", new Character((char)0) },

        { "ShowListKey", "Simple List" },
        { "ShowListMnemKey", new Character('L') },
        { "ShowListAccelKey", new Character((char)0) },

        { "ShowDetailsKey", "Details" },
        { "ShowDetailsMnemKey", new Character('D') },
        { "ShowDetailsAccelKey", new Character((char)0) },

        { "SortMenuKey", "Sort" },
        { "SortMenuMnemKey", new Character('o') },
        { "SortMenuAccelKey", new Character((char)0) },

        { "SortByIdKey", "by ID" },
        { "SortByIdMnemKey", new Character('I') },
        { "SortByIdAccelKey", new Character((char)0) },

        { "SortByKindKey", "by Kind" },
        { "SortByKindMnemKey", new Character('K') },
        { "SortByKindAccelKey", new Character((char)0) },

        { "SortByTimeKey", "by Time" },
        { "SortByTimeMnemKey", new Character('T') },
        { "SortByTimeAccelKey", new Character((char)0) },

        { "RefreshKey", "Refresh" },
        { "RefreshMnemKey", new Character('R') },
        { "RefreshAccelKey", new Character('R') },

        // Tools menu
        { "PingKey", "Ping..." },
        { "PingMnemKey", new Character('P') },
        { "PingAccelKey", new Character('P') },

        { "CleanupKey", "Clean up" },
        { "CleanupMnemKey", new Character('C') },
        { "CleanupAccelKey", new Character((char)0) },

        // Windows
        { "ErrorWindowTitleKey", "ORBacus Names Console Error Window"},
        { "PingWindowTitleKey", "ORBacus Names Console Ping Window"},

        // RadioButtons
        { "IORSourceKey", "Target IOR" },
        { "IORFileKey", "From File" },

        //
        // Command line help
        //
        { "UsageKey",
            "Usage: java com.veltania.CosNamingConsole.Main [options]\n" +
            "\n" +
            "Options:\n" +
            "-f, --file FILE   Read the NamingService IOR from file FILE.\n" +
            "-i, --ior         Display NamingService IOR on standard output.\n" +
            "-n, --no-updates  No automatic updates.\n" +
            "--look CLASS      Specifies the Look & Feel CLASS.\n" +
            "--windows         Shortcut for Windows Look & Feel (if available).\n" +
            "--motif           Shortcut for Motif Look & Feel (if available).\n" +
            "--mac             Shortcut for Macintosh Look & Feel (if available).\n" +
            "-h, --help        Show this message.\n" +
            "-v, --version     Show ORBacus Names Console version.",
        },
    };
}
