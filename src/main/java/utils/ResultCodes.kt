/*
 * Maps integer result codes to short text tags through one shared lookup held in the companion;
 * any code not listed maps to "z".
 */
package utils

class ResultCodes(){
    companion object{
        val lookup= ResultCodesLookup()
    }
    class ResultCodesLookup {
        fun codeName( name:Int):String{
            // Matching is exact, so zero, negatives and unlisted values such as 101 all fall
            // through to "z".
            return when(name){
                25->"NSPNE"
                24->"NLCAD"
                100->"REDSE"
                102->"EXITM"
                29->"NTASK"
                // Both 102 and 6006 give EXITM, so a tag cannot be mapped back to a single code.
                6006->"EXITM"
                31->"NHOSC"
                32->"NFAQ"
                11->"NNEWS"
                12->"NRECH"
                13->"NPTAL"
                14->"NCPNO"
                15->"NGAME"
                17->"NREFR"
                18->"NACNT"
                19->"NBALC"
                20->"NNTWK"
                21->"NSUPT"
                105->"UDPRF"
                106->"NUREG"
                107->"SRECE"
                109->"GAMES"
                110->"GAMEF"
                111->"WDAMT"
                6004->"GMWNR"
                else ->  "z"
            }
        }
    }
}
