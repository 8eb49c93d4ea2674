package copydata.cloneit.sendfile.music.foldersong;

import copydata.cloneit.sendfile.music.single.Function;

/**
 * The album rows of the folder list are made as those of the album list.
 */
public class FunctionSong extends Function {
}
